/*
 * Holds three constant int arrays, of seven, seven and three entries, as public static fields for
 * other code to index.
 */
package keum.daniel25.hiddencameradetector;

public abstract class AttrIds {
    public static final int[] attrIdsFirst = {2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486};
    public static final int[] attrIdsSecond = {2130969045, 2130969352, 2130969360, 2130969699, 2130969704, 2130969777, 2130969785};
    public static final int[] attrIdsThird = {2130969814, 2130969816, 2130969821};
}
