/*
 * Holds fixed tables of int resource ID arrays, ATTRS_1 to ATTRS_135, plus int constants that name
 * positions inside some of them; there is no logic beyond building the arrays. The arrays are
 * created once in the static initializer and every caller then shares those same objects. Each
 * ATTRS_n_INDEX_k constant equals k, and for every one of them k is a valid position in ATTRS_n,
 * so ATTRS_n[ATTRS_n_INDEX_k] stays correct only while array n keeps its entries in the same
 * order. The INDEX fields are compile-time constants, so other classes copy their values when
 * compiled and reading one does not initialize this class, while reading any array does.
 */
package app.resources;

/**
 * Attribute resource ID arrays, each followed by the indices of its entries that are read.
 */
public final class ResourceIds {
    /**
     * Positions 0 to 7 cover all eight entries of ATTRS_11, so ATTRS_11[ATTRS_11_INDEX_3] reads
     * 2130968959. The int itself carries no link to its array; only the name does, so using an
     * index from one group on another array still compiles and reads an unrelated entry, or throws
     * ArrayIndexOutOfBoundsException if that array is shorter.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    /**
     * ATTRS_13 holds three consecutive values, 2130969237 to 2130969239, and these constants name
     * them in order, so INDEX_2 picks 2130969239. Putting a new entry at the front of ATTRS_13
     * would shift all three and leave each constant pointing one place off.
     */
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;
    /**
     * Twelve constants for the twelve entries of ATTRS_19; the last, INDEX_11, reads 2130969789.
     * Shortening the array without renumbering these constants would leave INDEX_11 past the end,
     * throwing on the first read.
     */
    public static final int ATTRS_19_INDEX_0 = 0;
    public static final int ATTRS_19_INDEX_1 = 1;
    public static final int ATTRS_19_INDEX_2 = 2;
    public static final int ATTRS_19_INDEX_3 = 3;
    public static final int ATTRS_19_INDEX_4 = 4;
    public static final int ATTRS_19_INDEX_5 = 5;
    public static final int ATTRS_19_INDEX_6 = 6;
    public static final int ATTRS_19_INDEX_7 = 7;
    public static final int ATTRS_19_INDEX_8 = 8;
    public static final int ATTRS_19_INDEX_9 = 9;
    public static final int ATTRS_19_INDEX_10 = 10;
    public static final int ATTRS_19_INDEX_11 = 11;
    /**
     * ATTRS_23 has 22 entries but its constants stop at 20, so ATTRS_23[ATTRS_23_INDEX_20] gives
     * 2130969512 and the final entry, 2130969515 at position 21, has no name here. Positions 0 to
     * 2 hold the smaller values starting at 16843039, and position 3 onward holds the 2130...
     * values.
     */
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_23_INDEX_2 = 2;
    public static final int ATTRS_23_INDEX_3 = 3;
    public static final int ATTRS_23_INDEX_4 = 4;
    public static final int ATTRS_23_INDEX_5 = 5;
    public static final int ATTRS_23_INDEX_6 = 6;
    public static final int ATTRS_23_INDEX_7 = 7;
    public static final int ATTRS_23_INDEX_8 = 8;
    public static final int ATTRS_23_INDEX_9 = 9;
    public static final int ATTRS_23_INDEX_10 = 10;
    public static final int ATTRS_23_INDEX_11 = 11;
    public static final int ATTRS_23_INDEX_12 = 12;
    public static final int ATTRS_23_INDEX_13 = 13;
    public static final int ATTRS_23_INDEX_14 = 14;
    public static final int ATTRS_23_INDEX_15 = 15;
    public static final int ATTRS_23_INDEX_16 = 16;
    public static final int ATTRS_23_INDEX_17 = 17;
    public static final int ATTRS_23_INDEX_18 = 18;
    public static final int ATTRS_23_INDEX_19 = 19;
    public static final int ATTRS_23_INDEX_20 = 20;
    /**
     * The only named position in the thirteen-entry ATTRS_25 is 3, which reads 2130968718;
     * positions 0 to 2 and 4 to 12 have no constant. The three entries before it fix its place, so
     * reordering or dropping any of them moves the value this constant reaches.
     */
    public static final int ATTRS_25_INDEX_3 = 3;
    /**
     * Constants for ATTRS_26 run from 0 to 41 over its 42 entries but skip 38: INDEX_37 reads
     * 2130969512, position 38 holds 2130969515 with no name, and INDEX_39 resumes at 2130969543.
     * Because of such gaps, a new constant must take the real array position, not the next unused
     * number in the list.
     */
    public static final int ATTRS_26_INDEX_0 = 0;
    public static final int ATTRS_26_INDEX_1 = 1;
    public static final int ATTRS_26_INDEX_2 = 2;
    public static final int ATTRS_26_INDEX_3 = 3;
    public static final int ATTRS_26_INDEX_4 = 4;
    public static final int ATTRS_26_INDEX_5 = 5;
    public static final int ATTRS_26_INDEX_6 = 6;
    public static final int ATTRS_26_INDEX_7 = 7;
    public static final int ATTRS_26_INDEX_8 = 8;
    public static final int ATTRS_26_INDEX_9 = 9;
    public static final int ATTRS_26_INDEX_10 = 10;
    public static final int ATTRS_26_INDEX_11 = 11;
    public static final int ATTRS_26_INDEX_12 = 12;
    public static final int ATTRS_26_INDEX_13 = 13;
    public static final int ATTRS_26_INDEX_14 = 14;
    public static final int ATTRS_26_INDEX_15 = 15;
    public static final int ATTRS_26_INDEX_16 = 16;
    public static final int ATTRS_26_INDEX_17 = 17;
    public static final int ATTRS_26_INDEX_18 = 18;
    public static final int ATTRS_26_INDEX_19 = 19;
    public static final int ATTRS_26_INDEX_20 = 20;
    public static final int ATTRS_26_INDEX_21 = 21;
    public static final int ATTRS_26_INDEX_22 = 22;
    public static final int ATTRS_26_INDEX_23 = 23;
    public static final int ATTRS_26_INDEX_24 = 24;
    public static final int ATTRS_26_INDEX_25 = 25;
    public static final int ATTRS_26_INDEX_26 = 26;
    public static final int ATTRS_26_INDEX_27 = 27;
    public static final int ATTRS_26_INDEX_28 = 28;
    public static final int ATTRS_26_INDEX_29 = 29;
    public static final int ATTRS_26_INDEX_30 = 30;
    public static final int ATTRS_26_INDEX_31 = 31;
    public static final int ATTRS_26_INDEX_32 = 32;
    public static final int ATTRS_26_INDEX_33 = 33;
    public static final int ATTRS_26_INDEX_34 = 34;
    public static final int ATTRS_26_INDEX_35 = 35;
    public static final int ATTRS_26_INDEX_36 = 36;
    public static final int ATTRS_26_INDEX_37 = 37;
    /**
     * The jump from 37 to 39 matches the unnamed position 38; INDEX_41 reads the last entry,
     * 2130969712.
     */
    public static final int ATTRS_26_INDEX_39 = 39;
    public static final int ATTRS_26_INDEX_40 = 40;
    public static final int ATTRS_26_INDEX_41 = 41;
    /**
     * All seven entries of ATTRS_27 are named. INDEX_4 reads 2130969509, which is also position 1
     * of ATTRS_72, so one ID needs a different index in each array that holds it.
     */
    public static final int ATTRS_27_INDEX_0 = 0;
    public static final int ATTRS_27_INDEX_1 = 1;
    public static final int ATTRS_27_INDEX_2 = 2;
    public static final int ATTRS_27_INDEX_3 = 3;
    public static final int ATTRS_27_INDEX_4 = 4;
    public static final int ATTRS_27_INDEX_5 = 5;
    public static final int ATTRS_27_INDEX_6 = 6;
    /**
     * ATTRS_29 is {2130968782, 2130968785} and both positions are named; any index of 2 or more on
     * this array throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    /**
     * Three named entries of ATTRS_30; INDEX_1 reads 2130969316, the same value that is the sole
     * entry of ATTRS_102, where it sits at index 0 instead.
     */
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_1 = 1;
    public static final int ATTRS_30_INDEX_2 = 2;
    /**
     * ATTRS_31 has 23 entries and the constants 0 to 22 name each one, ending with 2130969751 at
     * INDEX_22. Unlike ATTRS_23 or ATTRS_26 there is no gap, so the highest-numbered constant here
     * also marks the array's last position.
     */
    public static final int ATTRS_31_INDEX_0 = 0;
    public static final int ATTRS_31_INDEX_1 = 1;
    public static final int ATTRS_31_INDEX_2 = 2;
    public static final int ATTRS_31_INDEX_3 = 3;
    public static final int ATTRS_31_INDEX_4 = 4;
    public static final int ATTRS_31_INDEX_5 = 5;
    public static final int ATTRS_31_INDEX_6 = 6;
    public static final int ATTRS_31_INDEX_7 = 7;
    public static final int ATTRS_31_INDEX_8 = 8;
    public static final int ATTRS_31_INDEX_9 = 9;
    public static final int ATTRS_31_INDEX_10 = 10;
    public static final int ATTRS_31_INDEX_11 = 11;
    public static final int ATTRS_31_INDEX_12 = 12;
    public static final int ATTRS_31_INDEX_13 = 13;
    public static final int ATTRS_31_INDEX_14 = 14;
    public static final int ATTRS_31_INDEX_15 = 15;
    public static final int ATTRS_31_INDEX_16 = 16;
    public static final int ATTRS_31_INDEX_17 = 17;
    public static final int ATTRS_31_INDEX_18 = 18;
    public static final int ATTRS_31_INDEX_19 = 19;
    public static final int ATTRS_31_INDEX_20 = 20;
    public static final int ATTRS_31_INDEX_21 = 21;
    public static final int ATTRS_31_INDEX_22 = 22;
    /**
     * Both entries of ATTRS_32, 2130969175 and 2130969176, have a constant.
     */
    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_32_INDEX_1 = 1;
    /**
     * ATTRS_45 is {2130968669, 2130968670}, while ATTRS_47 is a separate one-entry array holding
     * only 2130968669, so ATTRS_45_INDEX_0 and ATTRS_47_INDEX_0 reach the same value through
     * different arrays.
     */
    public static final int ATTRS_45_INDEX_0 = 0;
    public static final int ATTRS_45_INDEX_1 = 1;
    /**
     * ATTRS_47 has length 1, so index 0 is the only position that can be read from it.
     */
    public static final int ATTRS_47_INDEX_0 = 0;
    /**
     * ATTRS_48 holds 2130969149 then 2130969245; both are named.
     */
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_48_INDEX_1 = 1;
    /**
     * ATTRS_51 is {16843017, 16843264, 2130969060}; INDEX_2 is its one entry from the 2130...
     * range.
     */
    public static final int ATTRS_51_INDEX_0 = 0;
    public static final int ATTRS_51_INDEX_1 = 1;
    public static final int ATTRS_51_INDEX_2 = 2;
    /**
     * ATTRS_70 is {16843296, 2130969549, 2130969550}, each named by its position.
     */
    public static final int ATTRS_70_INDEX_0 = 0;
    public static final int ATTRS_70_INDEX_1 = 1;
    public static final int ATTRS_70_INDEX_2 = 2;
    /**
     * ATTRS_71 has 21 entries; the constants name 0 to 16 and then 19 and 20, leaving positions 17
     * and 18, which hold 2130969512 and 2130969515, without a name. Position 9 here is 2130968959,
     * the same value as ATTRS_11[3].
     */
    public static final int ATTRS_71_INDEX_0 = 0;
    public static final int ATTRS_71_INDEX_1 = 1;
    public static final int ATTRS_71_INDEX_2 = 2;
    public static final int ATTRS_71_INDEX_3 = 3;
    public static final int ATTRS_71_INDEX_4 = 4;
    public static final int ATTRS_71_INDEX_5 = 5;
    public static final int ATTRS_71_INDEX_6 = 6;
    public static final int ATTRS_71_INDEX_7 = 7;
    public static final int ATTRS_71_INDEX_8 = 8;
    public static final int ATTRS_71_INDEX_9 = 9;
    public static final int ATTRS_71_INDEX_10 = 10;
    public static final int ATTRS_71_INDEX_11 = 11;
    public static final int ATTRS_71_INDEX_12 = 12;
    public static final int ATTRS_71_INDEX_13 = 13;
    public static final int ATTRS_71_INDEX_14 = 14;
    public static final int ATTRS_71_INDEX_15 = 15;
    public static final int ATTRS_71_INDEX_16 = 16;
    /**
     * Numbering resumes at 19 after the two unnamed positions, so INDEX_19 reads 2130969591 and
     * INDEX_20, the last entry, reads 2130969592.
     */
    public static final int ATTRS_71_INDEX_19 = 19;
    public static final int ATTRS_71_INDEX_20 = 20;
    /**
     * ATTRS_72 is {2130968741, 2130969509, 2130969554}; its last two values also appear in
     * ATTRS_27, at positions 4 and 6.
     */
    public static final int ATTRS_72_INDEX_0 = 0;
    public static final int ATTRS_72_INDEX_1 = 1;
    public static final int ATTRS_72_INDEX_2 = 2;
    /**
     * No constant names position 0 of ATTRS_73 (16843277), so the group starts at INDEX_1, which
     * reads 2130968903. The list also skips 5, where 2130969389 sits, before INDEX_6 to INDEX_9
     * name the last four entries.
     */
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_73_INDEX_4 = 4;
    /**
     * INDEX_6 through INDEX_9 read 2130969473, 2130969817, 2130969818 and 2130969819, the tail of
     * the ten-entry array.
     */
    public static final int ATTRS_73_INDEX_6 = 6;
    public static final int ATTRS_73_INDEX_7 = 7;
    public static final int ATTRS_73_INDEX_8 = 8;
    public static final int ATTRS_73_INDEX_9 = 9;
    /**
     * Ten constants for the ten entries of ATTRS_74; its first four values, 16843191 to 16843194,
     * also fill positions 1 to 4 of ATTRS_71, one place later than here.
     */
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_74_INDEX_7 = 7;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_74_INDEX_9 = 9;
    /**
     * ATTRS_75 has 13 entries; constants name 0 to 7 and then 11 and 12, so positions 8 to 10
     * (2130969512, 2130969515 and 2130969585) have none. INDEX_7 reads 2130969487.
     */
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_75_INDEX_3 = 3;
    public static final int ATTRS_75_INDEX_4 = 4;
    public static final int ATTRS_75_INDEX_5 = 5;
    public static final int ATTRS_75_INDEX_6 = 6;
    public static final int ATTRS_75_INDEX_7 = 7;
    /**
     * INDEX_11 and INDEX_12 read the last two entries, 2130969591 and 2130969592, the same pair
     * that closes ATTRS_71.
     */
    public static final int ATTRS_75_INDEX_11 = 11;
    public static final int ATTRS_75_INDEX_12 = 12;
    /**
     * ATTRS_76 is {2130968714, 2130968734, 2130969785}. ATTRS_78 keeps the first and last of these
     * without the middle one, so 2130969785 is ATTRS_76_INDEX_2 here but ATTRS_78_INDEX_1 there.
     */
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    /**
     * In the two-entry ATTRS_78, INDEX_0 reads 2130968714 and INDEX_1 reads 2130969785.
     */
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_1 = 1;
    /**
     * ATTRS_79 consists only of 2130969512 and 2130969515, the pair left unnamed inside ATTRS_71,
     * ATTRS_96 and ATTRS_125; here both positions have a constant.
     */
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_1 = 1;
    /**
     * ATTRS_80 and ATTRS_81 differ only at position 0 (16843958 against 16842804); positions 1 and
     * 2 hold 16844159 and 2130969244 in both, so the INDEX_1 and INDEX_2 constants of the two
     * groups read equal values.
     */
    public static final int ATTRS_80_INDEX_0 = 0;
    public static final int ATTRS_80_INDEX_1 = 1;
    public static final int ATTRS_80_INDEX_2 = 2;
    /**
     * Same layout as ATTRS_80 with a different first entry, 16842804.
     */
    public static final int ATTRS_81_INDEX_0 = 0;
    public static final int ATTRS_81_INDEX_1 = 1;
    public static final int ATTRS_81_INDEX_2 = 2;
    /**
     * All five entries of ATTRS_83 are named, from 2130969263 at INDEX_0 to 2130969738 at INDEX_4.
     */
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int ATTRS_83_INDEX_2 = 2;
    public static final int ATTRS_83_INDEX_3 = 3;
    public static final int ATTRS_83_INDEX_4 = 4;
    /**
     * ATTRS_96 has 35 entries; the constants cover 0 to 27 and 30 to 34, leaving positions 28 and
     * 29 (2130969512 and 2130969515) unnamed. For example INDEX_8 reads 2130968959 and INDEX_27
     * reads 2130969335.
     */
    public static final int ATTRS_96_INDEX_0 = 0;
    public static final int ATTRS_96_INDEX_1 = 1;
    public static final int ATTRS_96_INDEX_2 = 2;
    public static final int ATTRS_96_INDEX_3 = 3;
    public static final int ATTRS_96_INDEX_4 = 4;
    public static final int ATTRS_96_INDEX_5 = 5;
    public static final int ATTRS_96_INDEX_6 = 6;
    public static final int ATTRS_96_INDEX_7 = 7;
    public static final int ATTRS_96_INDEX_8 = 8;
    public static final int ATTRS_96_INDEX_9 = 9;
    public static final int ATTRS_96_INDEX_10 = 10;
    public static final int ATTRS_96_INDEX_11 = 11;
    public static final int ATTRS_96_INDEX_12 = 12;
    public static final int ATTRS_96_INDEX_13 = 13;
    public static final int ATTRS_96_INDEX_14 = 14;
    public static final int ATTRS_96_INDEX_15 = 15;
    public static final int ATTRS_96_INDEX_16 = 16;
    public static final int ATTRS_96_INDEX_17 = 17;
    public static final int ATTRS_96_INDEX_18 = 18;
    public static final int ATTRS_96_INDEX_19 = 19;
    public static final int ATTRS_96_INDEX_20 = 20;
    public static final int ATTRS_96_INDEX_21 = 21;
    public static final int ATTRS_96_INDEX_22 = 22;
    public static final int ATTRS_96_INDEX_23 = 23;
    public static final int ATTRS_96_INDEX_24 = 24;
    public static final int ATTRS_96_INDEX_25 = 25;
    public static final int ATTRS_96_INDEX_26 = 26;
    public static final int ATTRS_96_INDEX_27 = 27;
    /**
     * After the gap at 28 and 29, the remaining constants run from INDEX_30, 2130969594, to
     * INDEX_34, the last entry, 2130969759.
     */
    public static final int ATTRS_96_INDEX_30 = 30;
    public static final int ATTRS_96_INDEX_31 = 31;
    public static final int ATTRS_96_INDEX_32 = 32;
    public static final int ATTRS_96_INDEX_33 = 33;
    public static final int ATTRS_96_INDEX_34 = 34;
    /**
     * ATTRS_102, ATTRS_106 and ATTRS_107 each hold a single value, so INDEX_0 is the only valid
     * position in each; ATTRS_102[0] is 2130969316.
     */
    public static final int ATTRS_102_INDEX_0 = 0;
    /**
     * ATTRS_106[0] is 2130969117.
     */
    public static final int ATTRS_106_INDEX_0 = 0;
    /**
     * ATTRS_107[0] is 2130968676.
     */
    public static final int ATTRS_107_INDEX_0 = 0;
    /**
     * Ten constants for the ten entries of ATTRS_109. Its values step by one except that
     * 2130968878 is skipped, so INDEX_5 reads 2130968879 rather than first value plus five; an
     * index cannot be worked out from the ID by subtraction.
     */
    public static final int ATTRS_109_INDEX_0 = 0;
    public static final int ATTRS_109_INDEX_1 = 1;
    public static final int ATTRS_109_INDEX_2 = 2;
    public static final int ATTRS_109_INDEX_3 = 3;
    public static final int ATTRS_109_INDEX_4 = 4;
    public static final int ATTRS_109_INDEX_5 = 5;
    public static final int ATTRS_109_INDEX_6 = 6;
    public static final int ATTRS_109_INDEX_7 = 7;
    public static final int ATTRS_109_INDEX_8 = 8;
    public static final int ATTRS_109_INDEX_9 = 9;
    /**
     * All eight entries of ATTRS_113 are named; INDEX_0 is its one smaller value, 16843039,
     * INDEX_6 is 2130968959 and INDEX_7 is 2130969326.
     */
    public static final int ATTRS_113_INDEX_0 = 0;
    public static final int ATTRS_113_INDEX_1 = 1;
    public static final int ATTRS_113_INDEX_2 = 2;
    public static final int ATTRS_113_INDEX_3 = 3;
    public static final int ATTRS_113_INDEX_4 = 4;
    public static final int ATTRS_113_INDEX_5 = 5;
    public static final int ATTRS_113_INDEX_6 = 6;
    public static final int ATTRS_113_INDEX_7 = 7;
    /**
     * ATTRS_121 is {16842754, 16842994, 16843087}, three values from the smaller range, each
     * named.
     */
    public static final int ATTRS_121_INDEX_0 = 0;
    public static final int ATTRS_121_INDEX_1 = 1;
    public static final int ATTRS_121_INDEX_2 = 2;
    /**
     * ATTRS_122 has 26 entries and every position 0 to 25 is named. Values rise by one up to
     * 2130969641 at INDEX_21, then skip 2130969642 and 2130969644, so INDEX_22 reads 2130969643
     * and INDEX_25 reads 2130969647.
     */
    public static final int ATTRS_122_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_1 = 1;
    public static final int ATTRS_122_INDEX_2 = 2;
    public static final int ATTRS_122_INDEX_3 = 3;
    public static final int ATTRS_122_INDEX_4 = 4;
    public static final int ATTRS_122_INDEX_5 = 5;
    public static final int ATTRS_122_INDEX_6 = 6;
    public static final int ATTRS_122_INDEX_7 = 7;
    public static final int ATTRS_122_INDEX_8 = 8;
    public static final int ATTRS_122_INDEX_9 = 9;
    public static final int ATTRS_122_INDEX_10 = 10;
    public static final int ATTRS_122_INDEX_11 = 11;
    public static final int ATTRS_122_INDEX_12 = 12;
    public static final int ATTRS_122_INDEX_13 = 13;
    public static final int ATTRS_122_INDEX_14 = 14;
    public static final int ATTRS_122_INDEX_15 = 15;
    public static final int ATTRS_122_INDEX_16 = 16;
    public static final int ATTRS_122_INDEX_17 = 17;
    public static final int ATTRS_122_INDEX_18 = 18;
    public static final int ATTRS_122_INDEX_19 = 19;
    public static final int ATTRS_122_INDEX_20 = 20;
    public static final int ATTRS_122_INDEX_21 = 21;
    public static final int ATTRS_122_INDEX_22 = 22;
    public static final int ATTRS_122_INDEX_23 = 23;
    public static final int ATTRS_122_INDEX_24 = 24;
    public static final int ATTRS_122_INDEX_25 = 25;
    /**
     * ATTRS_123 has 16 entries; constants name 0 to 10, then 12 and 14. Positions 11 (16844165),
     * 13 (2130969057) and 15 (2130969707) have no constant.
     */
    public static final int ATTRS_123_INDEX_0 = 0;
    public static final int ATTRS_123_INDEX_1 = 1;
    public static final int ATTRS_123_INDEX_2 = 2;
    public static final int ATTRS_123_INDEX_3 = 3;
    public static final int ATTRS_123_INDEX_4 = 4;
    public static final int ATTRS_123_INDEX_5 = 5;
    public static final int ATTRS_123_INDEX_6 = 6;
    public static final int ATTRS_123_INDEX_7 = 7;
    public static final int ATTRS_123_INDEX_8 = 8;
    public static final int ATTRS_123_INDEX_9 = 9;
    public static final int ATTRS_123_INDEX_10 = 10;
    /**
     * INDEX_12 reads 2130969048 and INDEX_14 reads 2130969652, the only named positions after 10.
     */
    public static final int ATTRS_123_INDEX_12 = 12;
    public static final int ATTRS_123_INDEX_14 = 14;
    /**
     * ATTRS_124 holds one value, 2130969702, read at INDEX_0.
     */
    public static final int ATTRS_124_INDEX_0 = 0;
    /**
     * ATTRS_125 is the longest array with named positions, 67 entries; constants cover 0 to 56 and
     * 59 to 66. Positions 57 and 58 hold 2130969512 and 2130969515 without a constant, so INDEX_56
     * reads 2130969451 and INDEX_59 reads 2130969577.
     */
    public static final int ATTRS_125_INDEX_0 = 0;
    public static final int ATTRS_125_INDEX_1 = 1;
    public static final int ATTRS_125_INDEX_2 = 2;
    public static final int ATTRS_125_INDEX_3 = 3;
    public static final int ATTRS_125_INDEX_4 = 4;
    public static final int ATTRS_125_INDEX_5 = 5;
    public static final int ATTRS_125_INDEX_6 = 6;
    public static final int ATTRS_125_INDEX_7 = 7;
    public static final int ATTRS_125_INDEX_8 = 8;
    public static final int ATTRS_125_INDEX_9 = 9;
    public static final int ATTRS_125_INDEX_10 = 10;
    public static final int ATTRS_125_INDEX_11 = 11;
    public static final int ATTRS_125_INDEX_12 = 12;
    public static final int ATTRS_125_INDEX_13 = 13;
    public static final int ATTRS_125_INDEX_14 = 14;
    public static final int ATTRS_125_INDEX_15 = 15;
    public static final int ATTRS_125_INDEX_16 = 16;
    public static final int ATTRS_125_INDEX_17 = 17;
    public static final int ATTRS_125_INDEX_18 = 18;
    public static final int ATTRS_125_INDEX_19 = 19;
    public static final int ATTRS_125_INDEX_20 = 20;
    public static final int ATTRS_125_INDEX_21 = 21;
    public static final int ATTRS_125_INDEX_22 = 22;
    public static final int ATTRS_125_INDEX_23 = 23;
    public static final int ATTRS_125_INDEX_24 = 24;
    public static final int ATTRS_125_INDEX_25 = 25;
    public static final int ATTRS_125_INDEX_26 = 26;
    public static final int ATTRS_125_INDEX_27 = 27;
    public static final int ATTRS_125_INDEX_28 = 28;
    public static final int ATTRS_125_INDEX_29 = 29;
    public static final int ATTRS_125_INDEX_30 = 30;
    public static final int ATTRS_125_INDEX_31 = 31;
    public static final int ATTRS_125_INDEX_32 = 32;
    public static final int ATTRS_125_INDEX_33 = 33;
    public static final int ATTRS_125_INDEX_34 = 34;
    public static final int ATTRS_125_INDEX_35 = 35;
    public static final int ATTRS_125_INDEX_36 = 36;
    public static final int ATTRS_125_INDEX_37 = 37;
    public static final int ATTRS_125_INDEX_38 = 38;
    public static final int ATTRS_125_INDEX_39 = 39;
    public static final int ATTRS_125_INDEX_40 = 40;
    public static final int ATTRS_125_INDEX_41 = 41;
    public static final int ATTRS_125_INDEX_42 = 42;
    public static final int ATTRS_125_INDEX_43 = 43;
    public static final int ATTRS_125_INDEX_44 = 44;
    public static final int ATTRS_125_INDEX_45 = 45;
    public static final int ATTRS_125_INDEX_46 = 46;
    public static final int ATTRS_125_INDEX_47 = 47;
    public static final int ATTRS_125_INDEX_48 = 48;
    public static final int ATTRS_125_INDEX_49 = 49;
    public static final int ATTRS_125_INDEX_50 = 50;
    public static final int ATTRS_125_INDEX_51 = 51;
    public static final int ATTRS_125_INDEX_52 = 52;
    public static final int ATTRS_125_INDEX_53 = 53;
    public static final int ATTRS_125_INDEX_54 = 54;
    public static final int ATTRS_125_INDEX_55 = 55;
    public static final int ATTRS_125_INDEX_56 = 56;
    /**
     * Numbering resumes at 59 after the unnamed pair and ends at INDEX_66, the last entry,
     * 2130969606.
     */
    public static final int ATTRS_125_INDEX_59 = 59;
    public static final int ATTRS_125_INDEX_60 = 60;
    public static final int ATTRS_125_INDEX_61 = 61;
    public static final int ATTRS_125_INDEX_62 = 62;
    public static final int ATTRS_125_INDEX_63 = 63;
    public static final int ATTRS_125_INDEX_64 = 64;
    public static final int ATTRS_125_INDEX_65 = 65;
    public static final int ATTRS_125_INDEX_66 = 66;
    /**
     * ATTRS_126 is {16842804, 2130968973, 2130968974}, all three named.
     */
    public static final int ATTRS_126_INDEX_0 = 0;
    public static final int ATTRS_126_INDEX_1 = 1;
    public static final int ATTRS_126_INDEX_2 = 2;

    /**
     * These are blank finals: each must be assigned exactly once in the static initializer below,
     * which the compiler checks, so dropping or repeating an assignment there stops compilation.
     * final fixes only the reference; the elements belong to one shared array per field, so a
     * write to an element would be seen by every reader. Many arrays, ATTRS_1 to ATTRS_10 among
     * them, have no INDEX constants in this class.
     */
    public static final int[] ATTRS_1;
    public static final int[] ATTRS_2;
    public static final int[] ATTRS_3;
    public static final int[] ATTRS_4;
    public static final int[] ATTRS_5;
    public static final int[] ATTRS_6;
    public static final int[] ATTRS_7;
    public static final int[] ATTRS_8;
    public static final int[] ATTRS_9;
    public static final int[] ATTRS_10;
    public static final int[] ATTRS_11;
    public static final int[] ATTRS_12;
    public static final int[] ATTRS_13;
    public static final int[] ATTRS_14;
    public static final int[] ATTRS_15;
    public static final int[] ATTRS_16;
    public static final int[] ATTRS_17;
    public static final int[] ATTRS_18;
    public static final int[] ATTRS_19;
    public static final int[] ATTRS_20;
    public static final int[] ATTRS_21;
    public static final int[] ATTRS_22;
    public static final int[] ATTRS_23;
    public static final int[] ATTRS_24;
    public static final int[] ATTRS_25;
    public static final int[] ATTRS_26;
    public static final int[] ATTRS_27;
    public static final int[] ATTRS_28;
    public static final int[] ATTRS_29;
    public static final int[] ATTRS_30;
    public static final int[] ATTRS_31;
    public static final int[] ATTRS_32;
    public static final int[] ATTRS_33;
    public static final int[] ATTRS_34;
    public static final int[] ATTRS_35;
    public static final int[] ATTRS_36;
    public static final int[] ATTRS_37;
    public static final int[] ATTRS_38;
    public static final int[] ATTRS_39;
    public static final int[] ATTRS_40;
    public static final int[] ATTRS_41;
    public static final int[] ATTRS_42;
    public static final int[] ATTRS_43;
    public static final int[] ATTRS_44;
    public static final int[] ATTRS_45;
    public static final int[] ATTRS_46;
    public static final int[] ATTRS_47;
    public static final int[] ATTRS_48;
    public static final int[] ATTRS_49;
    public static final int[] ATTRS_50;
    public static final int[] ATTRS_51;
    public static final int[] ATTRS_52;
    public static final int[] ATTRS_53;
    public static final int[] ATTRS_54;
    public static final int[] ATTRS_55;
    public static final int[] ATTRS_56;
    public static final int[] ATTRS_57;
    public static final int[] ATTRS_58;
    public static final int[] ATTRS_59;
    public static final int[] ATTRS_60;
    public static final int[] ATTRS_61;
    public static final int[] ATTRS_62;
    public static final int[] ATTRS_63;
    public static final int[] ATTRS_64;
    public static final int[] ATTRS_65;
    public static final int[] ATTRS_66;
    public static final int[] ATTRS_67;
    public static final int[] ATTRS_68;
    public static final int[] ATTRS_69;
    public static final int[] ATTRS_70;
    public static final int[] ATTRS_71;
    public static final int[] ATTRS_72;
    public static final int[] ATTRS_73;
    public static final int[] ATTRS_74;
    public static final int[] ATTRS_75;
    public static final int[] ATTRS_76;
    public static final int[] ATTRS_77;
    public static final int[] ATTRS_78;
    public static final int[] ATTRS_79;
    public static final int[] ATTRS_80;
    public static final int[] ATTRS_81;
    public static final int[] ATTRS_82;
    public static final int[] ATTRS_83;
    public static final int[] ATTRS_84;
    public static final int[] ATTRS_85;
    public static final int[] ATTRS_86;
    public static final int[] ATTRS_87;
    public static final int[] ATTRS_88;
    public static final int[] ATTRS_89;
    public static final int[] ATTRS_90;
    public static final int[] ATTRS_91;
    public static final int[] ATTRS_92;
    public static final int[] ATTRS_93;
    public static final int[] ATTRS_94;
    public static final int[] ATTRS_95;
    public static final int[] ATTRS_96;
    public static final int[] ATTRS_97;
    public static final int[] ATTRS_98;
    public static final int[] ATTRS_99;
    public static final int[] ATTRS_100;
    public static final int[] ATTRS_101;
    public static final int[] ATTRS_102;
    public static final int[] ATTRS_103;
    public static final int[] ATTRS_104;
    public static final int[] ATTRS_105;
    public static final int[] ATTRS_106;
    public static final int[] ATTRS_107;
    public static final int[] ATTRS_108;
    public static final int[] ATTRS_109;
    public static final int[] ATTRS_110;
    public static final int[] ATTRS_111;
    public static final int[] ATTRS_112;
    public static final int[] ATTRS_113;
    public static final int[] ATTRS_114;
    public static final int[] ATTRS_115;
    public static final int[] ATTRS_116;
    public static final int[] ATTRS_117;
    public static final int[] ATTRS_118;
    public static final int[] ATTRS_119;
    public static final int[] ATTRS_120;
    public static final int[] ATTRS_121;
    public static final int[] ATTRS_122;
    public static final int[] ATTRS_123;
    public static final int[] ATTRS_124;
    public static final int[] ATTRS_125;
    public static final int[] ATTRS_126;
    public static final int[] ATTRS_127;
    public static final int[] ATTRS_128;
    public static final int[] ATTRS_129;
    public static final int[] ATTRS_130;
    public static final int[] ATTRS_131;
    public static final int[] ATTRS_132;
    public static final int[] ATTRS_133;
    public static final int[] ATTRS_134;
    public static final int[] ATTRS_135;

    static {
        // The static initializer runs once, when the class is first initialized, for example on
        // the first read of any ATTRS field; later reads return the same objects. ATTRS_1 holds 29
        // values, all from the 2130... range and in ascending order.
        ATTRS_1 = new int[]{2130968648, 2130968655, 2130968656, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
                2130968861, 2130968899, 2130968925, 2130968926, 2130968959, 2130969070, 2130969077, 2130969083,
                2130969084, 2130969088, 2130969108, 2130969135, 2130969262, 2130969383, 2130969436, 2130969455,
                2130969456, 2130969599, 2130969603, 2130969737, 2130969750};
        // ATTRS_2 and ATTRS_3 each wrap one value; ATTRS_3's 16843071 also appears inside larger
        // arrays such as ATTRS_25, at position 0, and ATTRS_35.
        ATTRS_2 = new int[]{16842931};
        ATTRS_3 = new int[]{16843071};
        // ATTRS_4 has length 0, so any index into it throws ArrayIndexOutOfBoundsException and a
        // loop over it runs no times.
        ATTRS_4 = new int[0];
        // ATTRS_5 shares its first two values, 2130968648 and 2130968655, with the start of
        // ATTRS_1 and its last, 2130969750, with the end of ATTRS_1.
        ATTRS_5 = new int[]{2130968648, 2130968655, 2130968793, 2130969070, 2130969603, 2130969750};
        ATTRS_6 = new int[]{2130968985, 2130969115};
        ATTRS_7 = new int[]{16842994, 2130968709, 2130968710, 2130969251, 2130969252, 2130969379, 2130969547, 2130969551};
        // ATTRS_8 and ATTRS_116 are built from the same six values in the same order, but as two
        // distinct array objects, so == between them is false and a write to one does not reach
        // the other.
        ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // 16843161 is at position 1 of ATTRS_9, position 0 of ATTRS_10 and is the only entry of
        // ATTRS_117.
        ATTRS_9 = new int[]{16842960, 16843161};
        ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
        // Eight values, matching ATTRS_11_INDEX_0 to INDEX_7; any edit to this list changes what
        // those constants read.
        ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130968959, 2130968986, 2130969241, 2130969242, 2130969589};
        ATTRS_12 = new int[]{2130969583, 2130969584, 2130969586, 2130969587};
        ATTRS_13 = new int[]{2130969237, 2130969238, 2130969239};
        ATTRS_14 = new int[]{16843033, 2130969574, 2130969735, 2130969736};
        ATTRS_15 = new int[]{16843074, 2130969731, 2130969732, 2130969733};
        ATTRS_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ATTRS_17 = new int[]{16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968938, 2130968939,
                2130968940, 2130968941, 2130968943, 2130968944, 2130968945, 2130968946, 2130968963, 2130969017,
                2130969048, 2130969057, 2130969166, 2130969244, 2130969652, 2130969707};
        // ATTRS_18 is the longest literal here: two values from the smaller range, 16842839 and
        // 16842926, then a long ascending run of 2130... values, with no INDEX constants in this
        // class.
        ATTRS_18 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968640,
                2130968684, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968712, 2130968713,
                2130968740, 2130968750, 2130968806, 2130968807, 2130968808, 2130968810, 2130968811, 2130968812,
                2130968813, 2130968830, 2130968832, 2130968843, 2130968871, 2130968916, 2130968921, 2130968922,
                2130968928, 2130968933, 2130968950, 2130968951, 2130968955, 2130968956, 2130968958, 2130969083,
                2130969102, 2130969247, 2130969248, 2130969249, 2130969250, 2130969253, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969411, 2130969412,
                2130969413, 2130969435, 2130969437, 2130969472, 2130969474, 2130969475, 2130969476, 2130969500,
                2130969505, 2130969507, 2130969508, 2130969562, 2130969563, 2130969616, 2130969675, 2130969677,
                2130969678, 2130969679, 2130969681, 2130969682, 2130969683, 2130969684, 2130969695, 2130969696,
                2130969752, 2130969753, 2130969755, 2130969756, 2130969790, 2130969806, 2130969807, 2130969808,
                2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815};
        // Twelve values for ATTRS_19_INDEX_0 to INDEX_11; positions 6 and 7 are 2130969085 and
        // 2130969086.
        ATTRS_19 = new int[]{2130968649, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664, 2130969085, 2130969086,
                2130969328, 2130969390, 2130969788, 2130969789};
        ATTRS_20 = new int[]{16843065, 2130969075, 2130969109, 2130969340, 2130969539, 2130969541, 2130969764, 2130969767,
                2130969769};
        ATTRS_21 = new int[]{2130968657, 2130968959, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969078,
                2130969382, 2130969404, 2130969406, 2130969407};
        ATTRS_22 = new int[]{16843072, 2130969128};
        // Twenty-two values; the three smaller ones come first, and the last two, 2130969512 and
        // 2130969515, are positions 20 and 21.
        ATTRS_23 = new int[]{16843039, 16843040, 16843840, 2130968657, 2130968671, 2130968672, 2130968673, 2130968674,
                2130968675, 2130968677, 2130968678, 2130968679, 2130969064, 2130969285, 2130969286, 2130969287,
                2130969404, 2130969406, 2130969407, 2130969410, 2130969512, 2130969515};
        ATTRS_24 = new int[]{2130968625};
        // Of these thirteen values only position 3, 2130968718, has a named index; 2130968719 is
        // absent, so position 4 holds 2130968720.
        ATTRS_25 = new int[]{16843071, 16843072, 2130968716, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722,
                2130968862, 2130968863, 2130968865, 2130968866, 2130968868};
        // Forty-two values; the seven smaller ones occupy positions 0 to 6, so ATTRS_26_INDEX_7 is
        // the first 2130... entry, 2130968743.
        ATTRS_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744,
                2130968748, 2130968749, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756, 2130968757,
                2130968758, 2130968759, 2130968760, 2130968761, 2130968766, 2130968767, 2130968768, 2130968770,
                2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968975,
                2130969076, 2130969089, 2130969094, 2130969487, 2130969512, 2130969515, 2130969543, 2130969697,
                2130969712};
        ATTRS_27 = new int[]{2130968742, 2130968762, 2130968763, 2130968764, 2130969509, 2130969552, 2130969554};
        ATTRS_28 = new int[]{2130969110, 2130969112, 2130969113};
        ATTRS_29 = new int[]{2130968782, 2130968785};
        ATTRS_30 = new int[]{2130968783, 2130969316, 2130969510};
        // Twenty-three values, each reached by one ATTRS_31_INDEX constant.
        ATTRS_31 = new int[]{2130968797, 2130968798, 2130968799, 2130968869, 2130968988, 2130968989, 2130968990, 2130968991,
                2130968992, 2130968993, 2130968994, 2130968995, 2130969002, 2130969059, 2130969331, 2130969494,
                2130969496, 2130969590, 2130969737, 2130969739, 2130969740, 2130969747, 2130969751};
        ATTRS_32 = new int[]{2130969175, 2130969176};
        ATTRS_33 = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969162};
        ATTRS_34 = new int[]{16843015, 2130968707, 2130968714, 2130968715};
        // ATTRS_35, ATTRS_36 and ATTRS_38 share long stretches, such as the run from 2130969177,
        // yet differ in membership: ATTRS_38 omits 2130969195 and 2130969218, which ATTRS_35 has,
        // and adds 16843189 and 16843190, so the same value sits at different positions in each.
        ATTRS_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
                2130968666, 2130968667, 2130968668, 2130968735, 2130968851, 2130968852, 2130968937, 2130969028,
                2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
                2130969037, 2130969038, 2130969039, 2130969040, 2130969042, 2130969043, 2130969044, 2130969045,
                2130969046, 2130969066, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
                2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
                2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
                2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
                2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
                2130969232, 2130969235, 2130969240, 2130969373, 2130969374, 2130969419, 2130969427, 2130969433,
                2130969466, 2130969467, 2130969468, 2130969772, 2130969774, 2130969776, 2130969796};
        // ATTRS_36 holds values that ATTRS_35 lacks, such as 16842965 to 16842969 and 2130968774
        // to 2130968778.
        ATTRS_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968666, 2130968667, 2130968668,
                2130968735, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968848, 2130968851,
                2130968852, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034,
                2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969042, 2130969043,
                2130969044, 2130969045, 2130969046, 2130969066, 2130969169, 2130969177, 2130969178, 2130969179,
                2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
                2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
                2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
                2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
                2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
                2130969220, 2130969221, 2130969222, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
                2130969229, 2130969230, 2130969231, 2130969232, 2130969235, 2130969236, 2130969240};
        ATTRS_37 = new int[]{2130968854, 2130969432};
        ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968630, 2130968631, 2130968666, 2130968667, 2130968668, 2130968735, 2130968847, 2130968851,
                2130968852, 2130968915, 2130968937, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
                2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
                2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969066, 2130969177, 2130969178,
                2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
                2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
                2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
                2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969219, 2130969220,
                2130969221, 2130969222, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
                2130969230, 2130969231, 2130969232, 2130969235, 2130969240, 2130969373, 2130969374, 2130969419,
                2130969427, 2130969433, 2130969468, 2130969774, 2130969776};
        ATTRS_39 = new int[]{2130969161, 2130969588};
        ATTRS_40 = new int[]{16842931, 2130969172, 2130969173, 2130969174, 2130969223, 2130969233, 2130969234};
        ATTRS_41 = new int[]{2130968638, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968900,
                2130968901, 2130968902, 2130969337};
        ATTRS_42 = new int[]{2130968636, 2130968637, 2130968665, 2130968805, 2130968942, 2130969063, 2130969561, 2130969719};
        // ATTRS_43 is the single value 2130968959, which also appears in arrays including ATTRS_1,
        // ATTRS_11 (position 3), ATTRS_71 (position 9), ATTRS_96 (position 8) and ATTRS_113
        // (position 6).
        ATTRS_43 = new int[]{2130968959};
        ATTRS_44 = new int[]{2130968796, 2130968959, 2130968996, 2130969076, 2130969543, 2130969548};
        ATTRS_45 = new int[]{2130968669, 2130968670};
        ATTRS_46 = new int[]{16842766, 2130968657, 2130968658, 2130968683, 2130968959, 2130968975, 2130969008, 2130969009,
                2130969076, 2130969087, 2130969330, 2130969453, 2130969487, 2130969512, 2130969515, 2130969543,
                2130969784};
        ATTRS_47 = new int[]{2130968669};
        ATTRS_48 = new int[]{2130969149, 2130969245};
        ATTRS_49 = new int[]{2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055};
        ATTRS_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969047, 2130969056, 2130969057, 2130969058,
                2130969781};
        // The three values read through ATTRS_51_INDEX_0 to INDEX_2.
        ATTRS_51 = new int[]{16843017, 16843264, 2130969060};
        // ATTRS_53 equals ATTRS_52 without its middle value 16842960, so 16842961 is at index 2 in
        // ATTRS_52 but index 1 in ATTRS_53.
        ATTRS_52 = new int[]{16842755, 16842960, 16842961};
        ATTRS_53 = new int[]{16842755, 16842961};
        ATTRS_54 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ATTRS_55 = new int[]{16843173, 16844052};
        ATTRS_56 = new int[]{2130968628, 2130968680, 2130968701, 2130968870, 2130968890, 2130969103, 2130969104, 2130969105,
                2130969106, 2130969402, 2130969489, 2130969490, 2130969491, 2130969798};
        ATTRS_57 = new int[]{2130969285, 2130969286, 2130969287, 2130969404, 2130969406, 2130969407, 2130969410};
        // ATTRS_58, ATTRS_59 and ATTRS_61 share most values but not positions: ATTRS_59 and
        // ATTRS_61 drop 16843552, 16843553 and 2130969772, and differ from each other only in
        // their tails, ATTRS_59 ending with 2130969800 to 2130969804 and ATTRS_61 with 2130969799
        // to 2130969803.
        ATTRS_58 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968892, 2130969062, 2130969373, 2130969375, 2130969772, 2130969774,
                2130969776};
        ATTRS_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968892, 2130969062, 2130969373, 2130969375, 2130969774, 2130969776, 2130969800,
                2130969801, 2130969802, 2130969803, 2130969804};
        ATTRS_60 = new int[]{2130968892, 2130968937, 2130969062, 2130969159, 2130969375, 2130969419, 2130969421, 2130969422,
                2130969423, 2130969424, 2130969555, 2130969774};
        ATTRS_61 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968892, 2130969062, 2130969373, 2130969375, 2130969774, 2130969776, 2130969799,
                2130969800, 2130969801, 2130969802, 2130969803};
        ATTRS_62 = new int[]{2130969062, 2130969375, 2130969376, 2130969377, 2130969392, 2130969394, 2130969395, 2130969778,
                2130969779, 2130969780, 2130969792, 2130969793, 2130969794};
        ATTRS_63 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968666, 2130968667, 2130968668, 2130968735, 2130968851, 2130968852, 2130969066, 2130969177,
                2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
                2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
                2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222, 2130969224, 2130969225, 2130969226, 2130969227,
                2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969235, 2130969240, 2130969329,
                2130969333, 2130969339, 2130969343};
        ATTRS_64 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968926, 2130968931, 2130969334, 2130969542};
        ATTRS_65 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_66 = new int[]{2130969107, 2130969111};
        ATTRS_67 = new int[]{16843436, 16843437};
        ATTRS_68 = new int[]{2130968650, 2130968651, 2130968652, 2130968653};
        ATTRS_69 = new int[]{2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293};
        ATTRS_70 = new int[]{16843296, 2130969549, 2130969550};
        // Twenty-one values, named by ATTRS_71_INDEX constants apart from positions 17 and 18.
        ATTRS_71 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968878,
                2130968959, 2130969088, 2130969090, 2130969091, 2130969092, 2130969095, 2130969096, 2130969487,
                2130969512, 2130969515, 2130969591, 2130969592};
        ATTRS_72 = new int[]{2130968741, 2130969509, 2130969554};
        // Ten values; position 0, 16843277, and position 5, 2130969389, are the two without an
        // ATTRS_73_INDEX constant.
        ATTRS_73 = new int[]{16843277, 2130968903, 2130968904, 2130968905, 2130968906, 2130969389, 2130969473, 2130969817,
                2130969818, 2130969819};
        ATTRS_74 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969126, 2130969141, 2130969142, 2130969150,
                2130969151, 2130969155};
        // Thirteen values; ATTRS_75's constants skip positions 8 to 10.
        ATTRS_75 = new int[]{16843237, 2130968719, 2130968743, 2130968745, 2130968746, 2130968747, 2130968748, 2130969487,
                2130969512, 2130969515, 2130969585, 2130969591, 2130969592};
        ATTRS_76 = new int[]{2130968714, 2130968734, 2130969785};
        ATTRS_77 = new int[]{2130968927, 2130968929, 2130968930, 2130968932, 2130969167};
        ATTRS_78 = new int[]{2130968714, 2130969785};
        ATTRS_79 = new int[]{2130969512, 2130969515};
        ATTRS_80 = new int[]{16843958, 16844159, 2130969244};
        ATTRS_81 = new int[]{16842804, 16844159, 2130969244};
        ATTRS_82 = new int[]{2130968784, 2130969160};
        // Five values named by ATTRS_83_INDEX_0 to INDEX_4.
        ATTRS_83 = new int[]{2130969263, 2130969265, 2130969382, 2130969600, 2130969738};
        ATTRS_84 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTRS_85 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968855,
                2130969095, 2130969096, 2130969391, 2130969540, 2130969758};
        ATTRS_86 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969452, 2130969593};
        ATTRS_87 = new int[]{2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349};
        ATTRS_88 = new int[]{2130968630, 2130968631, 2130968937, 2130969372, 2130969374, 2130969419, 2130969466, 2130969467,
                2130969468, 2130969774};
        ATTRS_89 = new int[]{2130969393, 2130969396};
        ATTRS_90 = new int[]{2130968634, 2130968891, 2130969169, 2130969350, 2130969373, 2130969544};
        ATTRS_91 = new int[]{2130968907, 2130969170};
        ATTRS_92 = new int[]{2130969649, 2130969650, 2130969651};
        ATTRS_93 = new int[]{16843093, 16843097, 16843173, 2130969284, 2130969512};
        ATTRS_94 = new int[]{2130968657, 2130968959, 2130969123, 2130969125, 2130969131, 2130969132, 2130969136, 2130969137,
                2130969138, 2130969153, 2130969154, 2130969155, 2130969165, 2130969335};
        ATTRS_95 = new int[]{2130969069, 2130969134, 2130969336, 2130969404, 2130969410};
        // Thirty-five values; positions 28 and 29 hold the pair 2130969512, 2130969515 that
        // ATTRS_96's constants skip.
        ATTRS_96 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968686, 2130968929, 2130968930, 2130968948,
                2130968959, 2130969069, 2130969125, 2130969127, 2130969130, 2130969131, 2130969132, 2130969133,
                2130969138, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
                2130969152, 2130969155, 2130969157, 2130969335, 2130969512, 2130969515, 2130969594, 2130969595,
                2130969596, 2130969597, 2130969759};
        ATTRS_97 = new int[]{2130968781, 2130969648};
        ATTRS_98 = new int[]{2130968639, 2130968934, 2130968935, 2130968936, 2130969243, 2130969325, 2130969332, 2130969378,
                2130969387, 2130969398, 2130969488, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573,
                2130969760, 2130969761, 2130969762};
        ATTRS_99 = new int[]{16843126, 16843465, 2130969401};
        ATTRS_100 = new int[]{2130969582};
        ATTRS_101 = new int[]{16842972, 16843551, 2130969211, 2130969373, 2130969796};
        ATTRS_102 = new int[]{2130969316};
        ATTRS_103 = new int[]{2130969341, 2130969787};
        ATTRS_104 = new int[]{2130969403, 2130969409};
        ATTRS_105 = new int[]{16842948, 16842987, 16842993, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014,
                2130969171, 2130969486, 2130969560, 2130969575};
        ATTRS_106 = new int[]{2130969117};
        ATTRS_107 = new int[]{2130968676};
        ATTRS_108 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968786, 2130968846, 2130968908, 2130969065,
                2130969097, 2130969168, 2130969469, 2130969470, 2130969498, 2130969499, 2130969598, 2130969607,
                2130969797};
        // Ten values with one skipped step, 2130968878, between positions 4 and 5; that value is
        // position 8 of ATTRS_71.
        ATTRS_109 = new int[]{2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968879, 2130968880, 2130968881,
                2130968882, 2130968883};
        ATTRS_110 = new int[]{2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130969512,
                2130969515, 2130969591, 2130969592};
        ATTRS_111 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969067, 2130969068, 2130969163, 2130969164,
                2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969728, 2130969729, 2130969730,
                2130969734, 2130969764, 2130969765, 2130969766, 2130969768};
        ATTRS_112 = new int[]{2130969557, 2130969558, 2130969559};
        ATTRS_113 = new int[]{16843039, 2130968612, 2130968632, 2130968654, 2130968657, 2130968658, 2130968959, 2130969326};
        ATTRS_114 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969436};
        ATTRS_115 = new int[]{16842960, 2130968853};
        // Same contents as ATTRS_8, held in its own array object.
        ATTRS_116 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_117 = new int[]{16843161};
        ATTRS_118 = new int[]{2130968909};
        ATTRS_119 = new int[]{16843044, 16843045, 16843074, 2130969546, 2130969568, 2130969612, 2130969613, 2130969617,
                2130969725, 2130969726, 2130969727, 2130969763, 2130969770, 2130969771};
        ATTRS_120 = new int[]{2130969785};
        ATTRS_121 = new int[]{16842754, 16842994, 16843087};
        // Twenty-six values that count up by one until 2130969641 and then skip two IDs, which is
        // why ATTRS_122_INDEX_22 reads 2130969643.
        ATTRS_122 = new int[]{2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627,
                2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635,
                2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969643, 2130969645,
                2130969646, 2130969647};
        // Sixteen values; the twelve smaller ones fill positions 0 to 11 and the four 2130... ones
        // positions 12 to 15, of which only 12 and 14 are named.
        ATTRS_123 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969048, 2130969057, 2130969652, 2130969707};
        ATTRS_124 = new int[]{2130969702};
        // Sixty-seven values; 2130969512 and 2130969515 sit at positions 57 and 58, between
        // ATTRS_125_INDEX_56 and INDEX_59.
        ATTRS_125 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968690, 2130968691,
                2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699,
                2130968700, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968967,
                2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968978, 2130968979, 2130968980,
                2130968981, 2130968982, 2130968983, 2130968984, 2130968987, 2130969071, 2130969072, 2130969073,
                2130969074, 2130969079, 2130969080, 2130969081, 2130969082, 2130969414, 2130969415, 2130969416,
                2130969417, 2130969418, 2130969429, 2130969430, 2130969431, 2130969449, 2130969450, 2130969451,
                2130969512, 2130969515, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969604,
                2130969605, 2130969606};
        // Three values read by ATTRS_126_INDEX_0 to INDEX_2.
        ATTRS_126 = new int[]{16842804, 2130968973, 2130968974};
        ATTRS_127 = new int[]{16842927, 16843072, 2130968708, 2130968794, 2130968795, 2130968856, 2130968857, 2130968858,
                2130968859, 2130968860, 2130968861, 2130969262, 2130969264, 2130969327, 2130969335, 2130969380,
                2130969381, 2130969436, 2130969599, 2130969601, 2130969602, 2130969737, 2130969741, 2130969742,
                2130969743, 2130969744, 2130969745, 2130969746, 2130969748, 2130969749};
        // Eight values, seven from the smaller range followed by 2130968657; no INDEX constants
        // refer to ATTRS_128.
        ATTRS_128 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
        ATTRS_129 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969772};
        ATTRS_130 = new int[]{16842960, 2130968647, 2130968849, 2130968850, 2130968953, 2130969170, 2130969370, 2130969419,
                2130969576, 2130969773, 2130969775};
        ATTRS_131 = new int[]{2130968853, 2130969482, 2130969483, 2130969484, 2130969485};
        ATTRS_132 = new int[]{16842752, 16842970, 2130969405, 2130969408, 2130969717};
        ATTRS_133 = new int[]{16842964, 2130968657, 2130968658};
        // ATTRS_134 holds one value, 16842948, which also opens arrays such as ATTRS_35, ATTRS_36,
        // ATTRS_38 and ATTRS_63.
        ATTRS_134 = new int[]{16842948};
        // Last assignment of the static block; the JVM makes other threads that touch the class
        // wait until this block finishes, so no caller sees a partly built set of arrays.
        ATTRS_135 = new int[]{16842960, 16842994, 16842995};
    }
}
