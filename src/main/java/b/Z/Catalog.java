package b.Z;

/**
 * The catalog a resource handler serves.
 */
public class Catalog {
}
