/*
 * Wraps a fixed string, which toString returns unchanged.
 */
package app.ui;

final class NamedToken {
    private final String value;
    
    NamedToken(final String value) {
        this.value = value;
    }
    
    public String toString() {
        return value;
    }
}
