/*
 * Measures a layout's children for a scroll container, measuring those marked scrollable through
 * ScrollabilityState parent data before the rest. When scope.Y() is true, the layout takes the
 * size of the last scrollable child measured. Otherwise it takes the widest and tallest placeables
 * and writes that size into the ScrollContainerState's contentSize. Placement is handed to
 * PlaceChildren. The four other overrides each return the largest value any child reports for the
 * given size.
 */
package app.scroll;

import eb.t1_2;

import java.util.List;

import q2.k1_2;

import sd.s_2;

public final class ScrollMeasurePolicy implements q2.t0_2 {

    /**
     * Other code can read contentSize from this state; only a pass where scope.Y() is false writes
     * to it.
     */
    public final ScrollContainerState scrollState;

    public ScrollMeasurePolicy(ScrollContainerState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final q2.u0_2 b(q2.v0 scope, List list, long constraints) {
        int measurableCount = list.size();
        // Indexed like list, so each placeable keeps its child's position; an entry stays null
        // until that child is measured.
        k1_2[] measurables = new k1_2[measurableCount];
        int totalSize = list.size();
        long maxSize = 0L;
        // Measures the scrollable children first and remembers the last measured size.
        for (int i = 0; i < totalSize; i++) {
            q2.s0_2 measurable = (q2.s0_2) list.get(i);
            Object scrollData = measurable.J();
            // Parent data of any other type, or none at all, counts as not scrollable.
            ScrollabilityState scrollabilityState = scrollData instanceof ScrollabilityState ? (ScrollabilityState) scrollData : null;
            if (scrollabilityState != null && (Boolean) scrollabilityState.scrollable.getValue()) {
                k1_2 placeable = measurable.E(constraints);
                int width = placeable.a_2;
                // Packs width high and height low, so 300 by 80 gives 300<<32|80; the mask keeps
                // the height's sign bits out of the width half.
                maxSize = placeable.b & 4294967295L | (long) width << 32;
                measurables[i] = placeable;
            }
        }
        int remaining = list.size();
        for (int i = 0; i < remaining; i++) {
            q2.s0_2 measurable = (q2.s0_2) list.get(i);
            // Children measured in the first pass are skipped here, so each child is measured
            // exactly once across both loops.
            if (measurables[i] == null) {
                measurables[i] = measurable.E(constraints);
            }
        }
        int width;
        if (scope.Y()) {
            // With no scrollable child, maxSize is still 0, so both width and height come out as
            // 0.
            width = (int) (maxSize >> 32);
        } else {
            k1_2 widest;
            if (measurableCount == 0) {
                widest = null;
            } else {
                // Scans for the largest width, treating a null entry as 0. The strict comparison
                // keeps the first of equal widths, so widths 40, 90, 90 pick index 1.
                widest = measurables[0];
                int lastIndex = measurableCount - 1;
                if (lastIndex != 0) {
                    int maxWidth = widest != null ? widest.a_2 : 0;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            k1_2 candidate = measurables[index];
                            int candidateWidth;
                            if (candidate != null) {
                                candidateWidth = candidate.a_2;
                            } else {
                                candidateWidth = 0;
                            }
                            if (maxWidth < candidateWidth) {
                                widest = candidate;
                                maxWidth = candidateWidth;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
            if (widest != null) {
                width = widest.a_2;
            } else {
                width = 0;
            }
        }
        int height;
        if (scope.Y()) {
            height = (int) (maxSize & 4294967295L);
        } else {
            k1_2 tallest = null;
            if (measurableCount != 0) {
                // Mirrors the width scan using heights, and the chosen child may differ: widths 40
                // and 90 with heights 70 and 20 give a 90 by 70 layout.
                tallest = measurables[0];
                int lastIndex = measurableCount - 1;
                if (lastIndex != 0) {
                    int maxHeight = tallest != null ? tallest.b : 0;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            k1_2 candidate = measurables[index];
                            int candidateHeight;
                            if (candidate != null) {
                                candidateHeight = candidate.b;
                            } else {
                                candidateHeight = 0;
                            }
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
            if (tallest != null) {
                height = tallest.b;
            } else {
                height = 0;
            }
        }
        if (!scope.Y()) {
            // Packs the chosen width and height into one long, in the same high and low halves,
            // before storing it as the content size.
            this.scrollState.contentSize.setValue(new q3.l_2((long) width << 32 | height & 4294967295L));
        }
        // PlaceChildren receives the placeables in child order, together with this policy and the
        // final size.
        PlaceChildren placement = new PlaceChildren(measurables, this, width, height);
        return scope.y(width, height, s_2.a, placement);
    }

    /**
     * Returns the largest b(size) over the children, or 0 when there are none. The first child
     * seeds the maximum, and the rest replace it only when larger.
     */
    @Override
    public final int c(q2.r_2 scope, List list, int size) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((q2.s0_2) list.get(0)).b(size);
            // This is the last index. With a single child the loop is skipped and that child's
            // value is returned.
            int lastIndex = t1_2.v(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((q2.s0_2) list.get(index)).b(size);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    /**
     * Same scan as c, but over each child's Z(size); returns 0 for an empty list.
     */
    @Override
    public final int g(q2.r_2 scope, List list, int size) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((q2.s0_2) list.get(0)).Z(size);
            int lastIndex = t1_2.v(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((q2.s0_2) list.get(index)).Z(size);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    /**
     * Same scan, over each child's x(size).
     */
    @Override
    public final int i(q2.r_2 scope, List list, int size) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((q2.s0_2) list.get(0)).x(size);
            int lastIndex = t1_2.v(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((q2.s0_2) list.get(index)).x(size);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    /**
     * Same scan, over each child's t(size); returns 0 when list is empty.
     */
    @Override
    public final int j(q2.r_2 scope, List list, int size) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((q2.s0_2) list.get(0)).t(size);
            int lastIndex = t1_2.v(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((q2.s0_2) list.get(index)).t(size);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }
}
