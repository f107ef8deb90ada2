// Stand-in for kotlin-stdlib's EmptyList under a readable name: points at d6.j_2.O.
package collections;

import java.util.List;

public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = d6.j_2.O;
}
