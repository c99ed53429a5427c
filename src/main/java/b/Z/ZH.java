package b.Z;

/**
 * Handler type of a resizable box registration, loaded by name.
 */
public interface ZH {
}
