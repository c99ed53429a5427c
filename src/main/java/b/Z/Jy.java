package b.Z;

/**
 * Member type of a tool configuration entry, loaded by name.
 */
public interface Jy {
}
