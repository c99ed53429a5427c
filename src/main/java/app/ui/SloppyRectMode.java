/*
 * Holds no state; its only member returns a fixed descriptive string from toString.
 */
package app.ui;

final class SloppyRectMode {
    public String toString() {
        return "sloppy rect painting off";
    }
}
