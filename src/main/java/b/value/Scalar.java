package b.value;

/**
 * A value that may be set.
 */
public interface Scalar {
    void setValue(double value);

    double getValue();
}
