package app.ui;

import b.event.PLinkListener;

/**
 * Owns a view that follows plink state changes.
 */
class Owner {
    final ViewCanvas view;

    Owner(ViewCanvas view) {
        this.view = view;
    }

    PLinkListener createListener() {
        return new PLinkStateListener(this);
    }
}
