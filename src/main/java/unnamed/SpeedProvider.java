/*
 * Interface for any source that supplies a single integer speed value.
 */
package unnamed;

public interface SpeedProvider {
    int getSpeed();
}
