/*
 * Holds fixed integer arrays as public static constants; the class is abstract and declares
 * nothing else, so code reads the arrays through the class name. Every array lists its values in
 * strictly ascending order, with eight-digit values ahead of ten-digit ones, and many values recur
 * across arrays. Each field is final, which fixes the reference only: the elements stay writable,
 * and every reader shares the same array instance, so a write through any reference is seen
 * everywhere.
 */
package app.ui.styles;

public abstract class StyleableAttrs {

    /**
     * Nine values, three eight-digit then six ten-digit; its first value also opens
     * INSET_BACKGROUND_ATTRS.
     */
    public static final int[] BACKGROUND_ATTRS = new int[]{
        16842964,
        16843919,
        16844096,
        2130969000,
        2130969028,
        2130969282,
        2130969283,
        2130969284,
        2130969640
    };
    /**
     * Three consecutive values, each one greater than the last.
     */
    public static final int[] CHILD_LAYOUT_ATTRS = new int[]{
        2130969278,
        2130969279,
        2130969280
    };
    /**
     * Twenty-seven values: eighteen close together at the start, then nine more widely spread.
     */
    public static final int[] INDICATOR_ATTRS = new int[]{
        2130968643,
        2130968655,
        2130968665,
        2130968666,
        2130968667,
        2130968668,
        2130968669,
        2130968671,
        2130968672,
        2130968673,
        2130968674,
        2130968675,
        2130968676,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130969134,
        2130969135,
        2130969206,
        2130969381,
        2130969385,
        2130969478,
        2130969480,
        2130969848,
        2130969849
    };
    /**
     * Five values, ending with the same pair that forms SHAPE_ATTRS.
     */
    public static final int[] MIN_HEIGHT_ATTRS = new int[]{
        16843072,
        2130968891,
        2130969173,
        2130969573,
        2130969581
    };
    /**
     * Twenty-four values; its first five equal the first five of SIZE_SHAPE_ATTRS, and the
     * SHAPE_ATTRS pair sits near its end, followed by one larger value.
     */
    public static final int[] MAX_SIZE_ATTRS = new int[]{
        16843039,
        16843040,
        16843840,
        2130968663,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968694,
        2130968695,
        2130968696,
        2130968697,
        2130969112,
        2130969328,
        2130969329,
        2130969330,
        2130969491,
        2130969493,
        2130969494,
        2130969498,
        2130969573,
        2130969581,
        2130969585
    };
    /**
     * Eleven consecutive values, so index i holds the first value plus i; index 10, for example,
     * holds 2130968757.
     */
    public static final int[] TRANSITION_ATTRS = new int[]{
        2130968747,
        2130968748,
        2130968749,
        2130968750,
        2130968751,
        2130968752,
        2130968753,
        2130968754,
        2130968755,
        2130968756,
        2130968757
    };
    /**
     * Forty-two values, seven eight-digit then thirty-five ten-digit; inserting one at its sorted
     * place shifts the index of every later entry.
     */
    public static final int[] CHECKABLE_TEXT_ATTRS = new int[]{
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968766,
        2130968767,
        2130968771,
        2130968772,
        2130968775,
        2130968776,
        2130968777,
        2130968779,
        2130968780,
        2130968781,
        2130968782,
        2130968783,
        2130968784,
        2130968785,
        2130968790,
        2130968791,
        2130968792,
        2130968794,
        2130968809,
        2130968810,
        2130968811,
        2130968812,
        2130968813,
        2130968814,
        2130968815,
        2130969016,
        2130969124,
        2130969138,
        2130969142,
        2130969553,
        2130969573,
        2130969581,
        2130969591,
        2130969742,
        2130969757
    };
    /**
     * Two values three apart; the first value of SELECTION_ATTRS falls between them.
     */
    public static final int[] SPACING_ATTRS = new int[]{
        2130968805,
        2130968808
    };
    /**
     * Three values; the middle one alone forms SINGLE_SELECTION_ATTRS.
     */
    public static final int[] SELECTION_ATTRS = new int[]{
        2130968806,
        2130969359,
        2130969571
    };
    /**
     * Two consecutive values; SINGLE_COLLAPSE_ATTRS holds just the first.
     */
    public static final int[] COLLAPSE_ATTRS = new int[]{
        2130968686,
        2130968687
    };
    /**
     * Equal in content to index 0 of COLLAPSE_ATTRS but a separate array, so editing one leaves
     * the other unchanged.
     */
    public static final int[] SINGLE_COLLAPSE_ATTRS = new int[]{
        2130968686
    };
    /**
     * Two eight-digit values, then one ten-digit value.
     */
    public static final int[] TOGGLE_ATTRS = new int[]{
        16843017,
        16843264,
        2130969109
    };
    /**
     * Seven values, ending in a run of four consecutive ones.
     */
    public static final int[] INPUT_TYPE_ATTRS = new int[]{
        16843296,
        16843916,
        2130968992,
        2130969598,
        2130969599,
        2130969600,
        2130969601
    };
    /**
     * Twenty-two values; entries one to four are the same four consecutive values that open
     * INSET_ATTRS.
     */
    public static final int[] INSET_BACKGROUND_ATTRS = new int[]{
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968663,
        2130968664,
        2130968924,
        2130969000,
        2130969137,
        2130969139,
        2130969140,
        2130969141,
        2130969143,
        2130969144,
        2130969553,
        2130969573,
        2130969581,
        2130969642,
        2130969643,
        2130969806
    };
    /**
     * Four values, one eight-digit then three ten-digit.
     */
    public static final int[] ENABLED_ATTRS = new int[]{
        16842766,
        2130968764,
        2130969570,
        2130969604
    };
    /**
     * Eleven values, including a run of four consecutive ones and a closing run of three.
     */
    public static final int[] LINE_ATTRS = new int[]{
        16843277,
        2130968663,
        2130968951,
        2130968952,
        2130968953,
        2130968954,
        2130969477,
        2130969538,
        2130969874,
        2130969875,
        2130969876
    };
    /**
     * Ten values; the first four repeat entries one to four of INSET_BACKGROUND_ATTRS.
     */
    public static final int[] INSET_ATTRS = new int[]{
        16843191,
        16843192,
        16843193,
        16843194,
        2130969171,
        2130969183,
        2130969184,
        2130969191,
        2130969192,
        2130969197
    };
    /**
     * Eleven values; BUTTON_TINT_ATTRS repeats two of them, the ones at index 5 and index 10.
     */
    public static final int[] BUTTON_ATTRS = new int[]{
        16843015,
        2130968726,
        2130968728,
        2130968730,
        2130968731,
        2130968736,
        2130968758,
        2130968773,
        2130969017,
        2130969024,
        2130969846
    };
    /**
     * Both values also appear in BUTTON_ATTRS, in the same order.
     */
    public static final int[] BUTTON_TINT_ATTRS = new int[]{
        2130968736,
        2130969846
    };
    /**
     * This pair recurs as adjacent entries in several other arrays, including MIN_HEIGHT_ATTRS,
     * SIZE_SHAPE_ATTRS, MESSAGE_ATTRS and TEXT_INPUT_ATTRS.
     */
    public static final int[] SHAPE_ATTRS = new int[]{
        2130969573,
        2130969581
    };
    /**
     * Shares its last two values with TEXT_LINE_HEIGHT_ATTRS and differs from it only in the
     * first.
     */
    public static final int[] LINE_HEIGHT_ATTRS = new int[]{
        16843958,
        16844159,
        2130969286
    };
    /**
     * Its first value is also the first of CHECKABLE_TEXT_ATTRS and of TEXT_APPEARANCE_LINE_ATTRS.
     */
    public static final int[] TEXT_LINE_HEIGHT_ATTRS = new int[]{
        16842804,
        16844159,
        2130969286
    };
    /**
     * Five ten-digit values, with no eight-digit entry.
     */
    public static final int[] THEME_ATTRS = new int[]{
        2130969305,
        2130969307,
        2130969471,
        2130969651,
        2130969792
    };
    /**
     * Five values; the last equals the first SHAPE_ATTRS value, and the second is absent.
     */
    public static final int[] WINDOW_ATTRS = new int[]{
        16843093,
        16843097,
        16843173,
        2130969327,
        2130969573
    };
    /**
     * Sixteen values, with a dense run of close values in the middle.
     */
    public static final int[] SHEET_ATTRS = new int[]{
        2130968614,
        2130968663,
        2130969000,
        2130969169,
        2130969170,
        2130969175,
        2130969176,
        2130969180,
        2130969181,
        2130969182,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969205,
        2130969407
    };
    public static final int[] SINGLE_SELECTION_ATTRS = new int[]{
        2130969359
    };
    /**
     * One value; MAX_SIZE_ATTRS does not contain it, although it lies between two of that array's
     * entries.
     */
    public static final int[] GROUP_ATTRS = new int[]{
        2130968693
    };
    /**
     * Ten values in two consecutive runs of five that skip one value, which INSET_BACKGROUND_ATTRS
     * does include.
     */
    public static final int[] COLOR_ATTRS = new int[]{
        2130968919,
        2130968920,
        2130968921,
        2130968922,
        2130968923,
        2130968925,
        2130968926,
        2130968927,
        2130968928,
        2130968929
    };
    /**
     * Eight values: the first five of MAX_SIZE_ATTRS, one value not found there, and then the
     * SHAPE_ATTRS pair.
     */
    public static final int[] SIZE_SHAPE_ATTRS = new int[]{
        16843039,
        16843040,
        16843840,
        2130968663,
        2130968688,
        2130968918,
        2130969573,
        2130969581
    };
    /**
     * Ten values, ending with the SHAPE_ATTRS pair.
     */
    public static final int[] MESSAGE_ATTRS = new int[]{
        16843039,
        2130968612,
        2130968632,
        2130968660,
        2130968663,
        2130968664,
        2130969000,
        2130969379,
        2130969573,
        2130969581
    };
    /**
     * Twenty-seven ten-digit values in one ascending run that skips only two values.
     */
    public static final int[] TAB_ATTRS = new int[]{
        2130969663,
        2130969664,
        2130969665,
        2130969666,
        2130969667,
        2130969668,
        2130969669,
        2130969670,
        2130969671,
        2130969672,
        2130969673,
        2130969674,
        2130969675,
        2130969676,
        2130969677,
        2130969678,
        2130969679,
        2130969680,
        2130969681,
        2130969682,
        2130969683,
        2130969684,
        2130969686,
        2130969687,
        2130969689,
        2130969690,
        2130969691
    };
    /**
     * Sixteen values, twelve eight-digit then four ten-digit.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969096,
        2130969105,
        2130969696,
        2130969752
    };
    public static final int[] THEME_CHECK_ATTRS = new int[]{
        2130969747
    };
    /**
     * Seventy-four values, seven eight-digit then sixty-seven ten-digit; it is the largest array
     * in the class and is made of many short consecutive runs.
     */
    public static final int[] TEXT_INPUT_ATTRS = new int[]{
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968709,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968717,
        2130968718,
        2130968719,
        2130968930,
        2130968931,
        2130968932,
        2130968933,
        2130968934,
        2130968935,
        2130968938,
        2130968939,
        2130969006,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969018,
        2130969019,
        2130969020,
        2130969021,
        2130969022,
        2130969023,
        2130969025,
        2130969026,
        2130969029,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969502,
        2130969503,
        2130969504,
        2130969505,
        2130969506,
        2130969515,
        2130969516,
        2130969517,
        2130969524,
        2130969525,
        2130969526,
        2130969573,
        2130969581,
        2130969623,
        2130969624,
        2130969625,
        2130969626,
        2130969627,
        2130969628,
        2130969629,
        2130969655,
        2130969656,
        2130969657
    };
    /**
     * Three values, one eight-digit then two consecutive ten-digit ones.
     */
    public static final int[] TEXT_APPEARANCE_LINE_ATTRS = new int[]{
        16842804,
        2130969014,
        2130969015
    };
}
