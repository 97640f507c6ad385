package app.core;

import java.util.Comparator;

class SlotComparator implements Comparator {
    private final int target;

    public SlotComparator(int target) {
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int k = (Integer) o1;
        int j = (Integer) o2;

        // Splits an index by 9 into remainder and quotient; 20 gives 2 and 2. Negative indices
        // give negative remainders.
        int s = target % 9;
        int sc = (target - s) / 9;

        int ks = k % 9;
        int kc = (k - ks) / 9;
        int js = j % 9;
        int jc = (j - js) / 9;

        double kd = SlotMath.score(ks, kc, s, sc);
        double jd = SlotMath.score(js, jc, s, sc);

        return Double.compare(kd, jd);
    }
}
