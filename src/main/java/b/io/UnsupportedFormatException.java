package b.io;

import java.io.IOException;

/**
 * Thrown when stored state has a format that cannot be read.
 */
public class UnsupportedFormatException extends IOException {
}
