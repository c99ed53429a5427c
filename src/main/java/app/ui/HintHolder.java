package app.ui;

/**
 * Holds the thread-local slot that RenderUtil hands out.
 */
class HintHolder {
    static final ThreadLocal threadLocal = new ThreadLocal();
}
