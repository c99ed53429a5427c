package b.Z.b;

/**
 * Marks a figure that can be resized.
 */
interface Resizable {
}
