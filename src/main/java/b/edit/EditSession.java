package b.edit;

/**
 * An edit session and the target that applies its figures.
 */
public class EditSession {
    private final Object target;

    public EditSession(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
