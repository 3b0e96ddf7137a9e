/*
 * Holds a fixed table of small byte codes indexed by level, track and position, and fills all of
 * it inside the constructor; the class has no other methods. Construction sizes the array from the
 * three count fields, sets every cell to 0, and then writes nonzero codes one cell at a time for
 * levels 1 to 4, so levels 0 and 5 keep only zeros. Every written index uses track 1, 2 or 3, so
 * track 0 of each level stays 0. Each code written is 1, 2, 3 or 4. The fields have package
 * access, so classes in the same package read data directly from a constructed instance.
 */
package com.ralnevex.msr1;

/**
 * Each instance allocates its own array, and every value comes from literals in the constructor,
 * so any two instances start with identical contents.
 */
public class data_class {
    /**
     * Gives level indexes 0 to 5. The hard-coded writes below reach level 4, so a value below 5
     * would make construction throw ArrayIndexOutOfBoundsException.
     */
    int levelCount = 6;
    /**
     * Gives track indexes 0 to 3. The writes below reach track 3, so this must stay at least 4.
     */
    int trackCount = 4;
    /**
     * The highest position written is 1197 (level 3, track 2). Level 4 ends at 1080, level 2 at
     * 900 and level 1 at 583, so any value of 1198 or more still fits.
     */
    int posCount = 1500;

    // note values indexed by level, track and position
    byte[][][] data;

    /**
     * Field initializers run before this body, so the counts already hold 6, 4 and 1500 when the
     * array is sized. The order is allocate, clear, then write, and a later write to a cell
     * replaces an earlier one.
     */
    public data_class() {
        // The field is replaced by the new array on the next statement, so no code can observe the
        // null value.
        data = null;

        // Creates 6 * 4 * 1500 = 36,000 byte cells as nested arrays, each innermost array of
        // length 1500.
        data = new byte[levelCount][trackCount][posCount];

        // Visits every cell in level, track, position order and stores 0. Afterwards the only
        // nonzero cells are the explicit assignments that follow.
        for (int lev = 0; lev < levelCount; lev++) {
            for (int tra = 0; tra < trackCount; tra++) {
                for (int pos = 0; pos < posCount; pos++) {
                    this.data[lev][tra][pos] = 0;
                }
            }
        }
        // Level 1 is written as runs of consecutive positions on one track with one code. For
        // example, track 1 gets code 1 at positions 90 to 101 (twelve cells) and again at 112 to
        // 123.
        data[1][1][90] = 1;
        data[1][1][91] = 1;
        data[1][1][92] = 1;
        data[1][1][93] = 1;
        data[1][1][94] = 1;
        data[1][1][95] = 1;
        data[1][1][96] = 1;
        data[1][1][97] = 1;
        data[1][1][98] = 1;
        data[1][1][99] = 1;
        data[1][1][100] = 1;
        data[1][1][101] = 1;
        data[1][1][112] = 1;
        data[1][1][113] = 1;
        data[1][1][114] = 1;
        data[1][1][115] = 1;
        data[1][1][116] = 1;
        data[1][1][117] = 1;
        data[1][1][118] = 1;
        data[1][1][119] = 1;
        data[1][1][120] = 1;
        data[1][1][121] = 1;
        data[1][1][122] = 1;
        data[1][1][123] = 1;
        // Level 1 first moves to track 2 here, with a twelve-cell run of code 1 at positions 148
        // to 159.
        data[1][2][148] = 1;
        data[1][2][149] = 1;
        data[1][2][150] = 1;
        data[1][2][151] = 1;
        data[1][2][152] = 1;
        data[1][2][153] = 1;
        data[1][2][154] = 1;
        data[1][2][155] = 1;
        data[1][2][156] = 1;
        data[1][2][157] = 1;
        data[1][2][158] = 1;
        data[1][2][159] = 1;
        data[1][1][182] = 1;
        data[1][1][183] = 1;
        data[1][1][184] = 1;
        data[1][1][185] = 1;
        data[1][1][186] = 1;
        data[1][1][187] = 1;
        data[1][1][188] = 1;
        data[1][1][189] = 1;
        data[1][1][190] = 1;
        data[1][1][191] = 1;
        // In level 1, code 4 appears only in this four-cell run on track 1, positions 206 to 209.
        data[1][1][206] = 4;
        data[1][1][207] = 4;
        data[1][1][208] = 4;
        data[1][1][209] = 4;
        data[1][1][224] = 1;
        data[1][1][225] = 1;
        data[1][1][226] = 1;
        data[1][1][227] = 1;
        data[1][1][228] = 1;
        data[1][1][229] = 1;
        data[1][1][230] = 1;
        data[1][1][231] = 1;
        data[1][1][232] = 1;
        data[1][1][233] = 1;
        // From here the level 1 runs use code 2 and are ten cells long: 260 to 269 on track 2, 294
        // to 303 on track 3, and 327 to 336 on track 1.
        data[1][2][260] = 2;
        data[1][2][261] = 2;
        data[1][2][262] = 2;
        data[1][2][263] = 2;
        data[1][2][264] = 2;
        data[1][2][265] = 2;
        data[1][2][266] = 2;
        data[1][2][267] = 2;
        data[1][2][268] = 2;
        data[1][2][269] = 2;
        data[1][3][294] = 2;
        data[1][3][295] = 2;
        data[1][3][296] = 2;
        data[1][3][297] = 2;
        data[1][3][298] = 2;
        data[1][3][299] = 2;
        data[1][3][300] = 2;
        data[1][3][301] = 2;
        data[1][3][302] = 2;
        data[1][3][303] = 2;
        data[1][1][327] = 2;
        data[1][1][328] = 2;
        data[1][1][329] = 2;
        data[1][1][330] = 2;
        data[1][1][331] = 2;
        data[1][1][332] = 2;
        data[1][1][333] = 2;
        data[1][1][334] = 2;
        data[1][1][335] = 2;
        data[1][1][336] = 2;
        data[1][3][360] = 1;
        data[1][3][361] = 1;
        data[1][3][362] = 1;
        data[1][3][363] = 1;
        data[1][3][364] = 1;
        data[1][3][365] = 1;
        data[1][3][366] = 1;
        data[1][3][367] = 1;
        data[1][3][368] = 1;
        data[1][3][369] = 1;
        data[1][1][394] = 1;
        data[1][1][395] = 1;
        data[1][1][396] = 1;
        data[1][1][397] = 1;
        data[1][1][398] = 1;
        data[1][1][399] = 1;
        data[1][1][400] = 1;
        data[1][1][401] = 1;
        data[1][1][402] = 1;
        data[1][1][403] = 1;
        // Level 1 runs shorten to five cells here: 426 to 430 on track 3, then 450 to 454 on track
        // 2, both with code 2.
        data[1][3][426] = 2;
        data[1][3][427] = 2;
        data[1][3][428] = 2;
        data[1][3][429] = 2;
        data[1][3][430] = 2;
        data[1][2][450] = 2;
        data[1][2][451] = 2;
        data[1][2][452] = 2;
        data[1][2][453] = 2;
        data[1][2][454] = 2;
        // Code 3 appears in level 1 only in the three five-cell runs at 478, 505 and 532, on
        // tracks 2, 3 and 1 in turn.
        data[1][2][478] = 3;
        data[1][2][479] = 3;
        data[1][2][480] = 3;
        data[1][2][481] = 3;
        data[1][2][482] = 3;
        data[1][3][505] = 3;
        data[1][3][506] = 3;
        data[1][3][507] = 3;
        data[1][3][508] = 3;
        data[1][3][509] = 3;
        data[1][1][532] = 3;
        data[1][1][533] = 3;
        data[1][1][534] = 3;
        data[1][1][535] = 3;
        data[1][1][536] = 3;
        data[1][2][555] = 2;
        data[1][2][556] = 2;
        data[1][2][557] = 2;
        data[1][2][558] = 2;
        data[1][2][559] = 2;
        // This six-cell run on track 3 (578 to 583) is the last of level 1; level 1 has no nonzero
        // cell beyond position 583.
        data[1][3][578] = 1;
        data[1][3][579] = 1;
        data[1][3][580] = 1;
        data[1][3][581] = 1;
        data[1][3][582] = 1;
        data[1][3][583] = 1;

        // Level 2 opens with single cells three positions apart in groups of three on one track.
        // Each group starts 27 positions after the one before: 30, 57, 84, 111, 138 and 165.
        data[2][2][30] = 1;
        data[2][2][33] = 1;
        data[2][2][36] = 1;
        data[2][1][57] = 2;
        data[2][1][60] = 2;
        data[2][1][63] = 2;
        data[2][3][84] = 1;
        data[2][3][87] = 1;
        data[2][3][90] = 1;
        data[2][2][111] = 3;
        data[2][2][114] = 3;
        data[2][2][117] = 3;
        data[2][1][138] = 1;
        data[2][1][141] = 1;
        data[2][1][144] = 1;
        data[2][3][165] = 2;
        data[2][3][168] = 2;
        data[2][3][171] = 2;

        // The same position is written on several tracks here. At 213 and at 216, tracks 3, 2 and
        // 1 all hold code 4, and at 219 only track 2 does.
        data[2][3][213] = 4;
        data[2][2][213] = 4;
        data[2][1][213] = 4;
        data[2][3][216] = 4;
        data[2][2][216] = 4;
        data[2][1][216] = 4;
        data[2][2][219] = 4;

        // From here level 2 places pairs two positions apart on a single track, such as 240 and
        // 242 on track 1, with the code and track changing from pair to pair.
        data[2][1][240] = 1;
        data[2][1][242] = 1;

        data[2][2][258] = 2;
        data[2][2][260] = 2;

        data[2][1][273] = 3;
        data[2][1][275] = 3;

        data[2][2][305] = 4;
        data[2][2][307] = 4;

        data[2][3][328] = 1;
        data[2][3][330] = 1;

        data[2][1][345] = 2;
        data[2][1][347] = 2;

        data[2][3][368] = 4;
        data[2][3][370] = 4;

        data[2][1][391] = 3;
        data[2][1][393] = 3;

        data[2][1][408] = 1;
        data[2][1][410] = 1;

        data[2][3][426] = 3;
        data[2][3][428] = 3;

        // Track 3 holds code 2 at every odd position from 519 to 575. Tracks 1 and 2 add code 1 at
        // positions in the same stretch, so at 545, for example, track 3 holds 2 and track 2 holds
        // 1.
        data[2][3][519] = 2;
        data[2][3][521] = 2;
        data[2][3][523] = 2;
        data[2][3][525] = 2;
        data[2][3][527] = 2;
        data[2][3][529] = 2;
        data[2][1][530] = 1;
        data[2][3][531] = 2;
        data[2][1][532] = 1;
        data[2][3][533] = 2;
        data[2][1][534] = 1;
        data[2][3][535] = 2;
        data[2][3][537] = 2;
        data[2][3][539] = 2;
        data[2][3][541] = 2;
        data[2][3][543] = 2;
        data[2][3][545] = 2;
        data[2][2][545] = 1;
        data[2][3][547] = 2;
        data[2][2][547] = 1;
        data[2][3][549] = 2;
        data[2][2][549] = 1;
        data[2][3][551] = 2;
        data[2][3][553] = 2;
        data[2][3][555] = 2;
        data[2][3][557] = 2;
        data[2][3][559] = 2;
        data[2][1][560] = 1;
        data[2][3][561] = 2;
        data[2][1][562] = 1;
        data[2][3][563] = 2;
        data[2][1][564] = 1;
        data[2][3][565] = 2;
        data[2][3][567] = 2;
        data[2][3][569] = 2;
        data[2][3][571] = 2;
        data[2][3][573] = 2;
        data[2][3][575] = 2;
        data[2][2][575] = 1;
        data[2][2][577] = 1;
        data[2][3][578] = 2;
        data[2][2][579] = 1;
        data[2][3][581] = 2;
        data[2][1][590] = 1;
        data[2][1][592] = 1;
        data[2][1][594] = 1;
        // Adjacent pairs of code 3 alternate between tracks 2, 1 and 2 at 627, 639 and 651, each
        // starting 12 positions after the one before.
        data[2][2][627] = 3;
        data[2][2][628] = 3;
        data[2][1][639] = 3;
        data[2][1][640] = 3;
        data[2][2][651] = 3;
        data[2][2][652] = 3;
        data[2][1][663] = 1;
        data[2][1][665] = 1;
        data[2][1][667] = 1;
        data[2][2][678] = 1;
        data[2][2][680] = 1;
        data[2][2][682] = 1;
        // Code 4 pairs move from track 2 (713, 715) to track 3 (718 to 724) to track 1 (729, 731),
        // each two positions apart.
        data[2][2][713] = 4;
        data[2][2][715] = 4;
        data[2][3][718] = 4;
        data[2][3][720] = 4;
        data[2][3][722] = 4;
        data[2][3][724] = 4;
        data[2][1][729] = 4;
        data[2][1][731] = 4;
        // Each track receives a pattern of two adjacent cells, a gap, and two more, offset by four
        // positions per track: track 3 with code 1 from 784, track 2 with code 2 from 788, and
        // track 1 with code 3 from 794. Position 788 is written on both track 3 and track 2.
        data[2][3][784] = 1;
        data[2][3][785] = 1;
        data[2][3][787] = 1;
        data[2][3][788] = 1;
        data[2][2][788] = 2;
        data[2][2][789] = 2;
        data[2][2][791] = 2;
        data[2][2][792] = 2;
        data[2][1][794] = 3;
        data[2][1][795] = 3;
        data[2][1][797] = 3;
        data[2][1][798] = 3;
        // Tracks 3 and 1 both hold code 4 at every position from 843 to 869, which is 27 positions
        // and 54 cells. Track 2 holds 4 only at 843 and 844, and holds code 2 at 857, 859 and 861.
        data[2][3][843] = 4;
        data[2][2][843] = 4;
        data[2][1][843] = 4;
        data[2][3][844] = 4;
        data[2][2][844] = 4;
        data[2][1][844] = 4;
        data[2][3][845] = 4;
        data[2][1][845] = 4;
        data[2][3][846] = 4;
        data[2][1][846] = 4;
        data[2][3][847] = 4;
        data[2][1][847] = 4;
        data[2][3][848] = 4;
        data[2][1][848] = 4;
        data[2][3][849] = 4;
        data[2][1][849] = 4;
        data[2][3][850] = 4;
        data[2][1][850] = 4;
        data[2][3][851] = 4;
        data[2][1][851] = 4;
        data[2][3][852] = 4;
        data[2][1][852] = 4;
        data[2][3][853] = 4;
        data[2][1][853] = 4;
        data[2][3][854] = 4;
        data[2][1][854] = 4;
        data[2][3][855] = 4;
        data[2][1][855] = 4;
        data[2][3][856] = 4;
        data[2][1][856] = 4;
        data[2][3][857] = 4;
        data[2][2][857] = 2;
        data[2][1][857] = 4;
        data[2][3][858] = 4;
        data[2][1][858] = 4;
        data[2][3][859] = 4;
        data[2][2][859] = 2;
        data[2][1][859] = 4;
        data[2][3][860] = 4;
        data[2][1][860] = 4;
        data[2][3][861] = 4;
        data[2][2][861] = 2;
        data[2][1][861] = 4;
        data[2][3][862] = 4;
        data[2][1][862] = 4;
        data[2][3][863] = 4;
        data[2][1][863] = 4;
        data[2][3][864] = 4;
        data[2][1][864] = 4;
        data[2][3][865] = 4;
        data[2][1][865] = 4;
        data[2][3][866] = 4;
        data[2][1][866] = 4;
        data[2][3][867] = 4;
        data[2][1][867] = 4;
        data[2][3][868] = 4;
        data[2][1][868] = 4;
        data[2][3][869] = 4;
        data[2][1][869] = 4;
        // Position 883 sets code 4 on tracks 3 and 1, separate from the block that ends at 869.
        data[2][3][883] = 4;
        data[2][1][883] = 4;
        // These track 2 cells at 888 to 900 alternate gaps of 2 and 3 positions. They are the last
        // writes to level 2.
        data[2][2][888] = 2;
        data[2][2][890] = 2;
        data[2][2][893] = 2;
        data[2][2][895] = 2;
        data[2][2][898] = 2;
        data[2][2][900] = 2;


        // Level 3 is written mostly as clusters in which different tracks hold different codes at
        // the same position. At 121, for example, track 3 holds 1, track 2 holds 3 and track 1
        // holds 2. Cluster starts 119, 178, 237, 295, 354, 412, 472 and 531 lie 58 to 60 positions
        // apart.
        data[3][2][119] = 3;
        data[3][3][120] = 1;
        data[3][1][120] = 2;
        data[3][3][121] = 1;
        data[3][2][121] = 3;
        data[3][1][121] = 2;
        data[3][2][122] = 3;
        data[3][3][123] = 1;
        data[3][1][123] = 2;
        data[3][3][178] = 2;
        data[3][2][178] = 1;
        data[3][1][178] = 3;
        data[3][3][179] = 2;
        data[3][2][179] = 1;
        data[3][1][179] = 3;
        data[3][3][180] = 2;
        data[3][3][181] = 2;
        data[3][2][182] = 1;
        data[3][3][237] = 3;
        data[3][2][237] = 2;
        data[3][1][237] = 1;
        data[3][3][238] = 3;
        data[3][2][238] = 2;
        data[3][1][238] = 1;
        data[3][1][239] = 1;
        data[3][1][240] = 1;
        data[3][2][295] = 2;
        data[3][3][296] = 1;
        data[3][2][296] = 2;
        data[3][1][296] = 3;
        data[3][3][297] = 1;
        data[3][2][297] = 2;
        data[3][1][297] = 3;
        data[3][3][299] = 1;
        data[3][2][299] = 2;
        data[3][3][354] = 2;
        data[3][2][354] = 3;
        data[3][1][354] = 1;
        data[3][3][355] = 2;
        data[3][2][355] = 3;
        data[3][1][355] = 1;
        data[3][2][356] = 3;
        data[3][1][356] = 1;
        data[3][2][357] = 3;
        data[3][1][412] = 2;
        data[3][3][413] = 3;
        data[3][2][413] = 1;
        data[3][1][413] = 2;
        data[3][3][414] = 3;
        data[3][2][414] = 1;
        data[3][1][414] = 2;
        data[3][1][415] = 2;
        data[3][3][416] = 3;
        data[3][2][416] = 1;
        data[3][1][416] = 2;
        data[3][1][417] = 2;
        data[3][1][472] = 1;
        data[3][3][473] = 2;
        data[3][2][473] = 3;
        data[3][1][473] = 1;
        data[3][3][474] = 2;
        data[3][2][474] = 3;
        data[3][1][474] = 1;
        data[3][3][475] = 2;
        data[3][1][475] = 1;
        data[3][3][476] = 2;
        data[3][2][476] = 3;
        data[3][3][531] = 1;
        data[3][1][531] = 3;
        data[3][3][532] = 1;
        data[3][2][532] = 2;
        data[3][1][532] = 3;
        data[3][3][533] = 1;
        data[3][2][533] = 2;
        data[3][1][533] = 3;
        data[3][3][534] = 1;
        data[3][2][534] = 2;
        data[3][1][534] = 3;
        data[3][3][535] = 1;
        data[3][1][535] = 3;
        // After 535, level 3 has nothing until 675. Here track 1 holds code 1 from 675 to 682,
        // while tracks 3 and 2 hold code 4 only at 675 and 677.
        data[3][3][675] = 4;
        data[3][2][675] = 4;
        data[3][1][675] = 1;
        data[3][1][676] = 1;
        data[3][3][677] = 4;
        data[3][2][677] = 4;
        data[3][1][677] = 1;
        data[3][1][678] = 1;
        data[3][1][679] = 1;
        data[3][1][680] = 1;
        data[3][1][681] = 1;
        data[3][1][682] = 1;
        data[3][3][734] = 2;
        data[3][2][734] = 3;
        data[3][1][734] = 1;
        data[3][3][735] = 2;
        data[3][2][735] = 3;
        data[3][1][735] = 1;
        data[3][3][790] = 4;
        data[3][2][790] = 3;
        data[3][1][790] = 2;
        data[3][3][791] = 4;
        data[3][2][791] = 3;
        data[3][1][791] = 2;
        data[3][3][846] = 3;
        data[3][2][846] = 1;
        data[3][1][846] = 2;
        data[3][3][847] = 3;
        data[3][2][847] = 1;
        data[3][1][847] = 2;
        data[3][3][902] = 3;
        data[3][2][902] = 4;
        data[3][1][902] = 1;
        data[3][3][903] = 3;
        data[3][2][903] = 4;
        data[3][1][903] = 1;
        data[3][2][905] = 4;
        data[3][3][958] = 1;
        data[3][3][959] = 1;
        data[3][2][959] = 4;
        data[3][1][959] = 3;
        data[3][3][960] = 1;
        data[3][2][960] = 4;
        data[3][1][960] = 3;
        data[3][1][961] = 3;
        // All three tracks hold code 4 at 1016 and at 1018. Only track 2 holds 4 at 1020, and
        // tracks 3 and 1 hold 4 at 1023.
        data[3][3][1016] = 4;
        data[3][2][1016] = 4;
        data[3][1][1016] = 4;
        data[3][3][1018] = 4;
        data[3][2][1018] = 4;
        data[3][1][1018] = 4;
        data[3][2][1020] = 4;
        data[3][3][1023] = 4;
        data[3][1][1023] = 4;
        // Track 1 holds code 1 at even positions 1048 to 1066 and then code 3 at even positions
        // 1068 to 1092. Track 2 holds code 4 at odd positions 1065 to 1077, and track 3 holds code
        // 2 at most positions from 1063 to 1079.
        data[3][1][1048] = 1;
        data[3][1][1050] = 1;
        data[3][1][1052] = 1;
        data[3][1][1054] = 1;
        data[3][1][1056] = 1;
        data[3][1][1058] = 1;
        data[3][1][1060] = 1;
        data[3][1][1062] = 1;
        data[3][3][1063] = 2;
        data[3][1][1064] = 1;
        data[3][3][1065] = 2;
        data[3][2][1065] = 4;
        data[3][1][1066] = 1;
        data[3][3][1067] = 2;
        data[3][2][1067] = 4;
        data[3][1][1068] = 3;
        data[3][3][1069] = 2;
        data[3][2][1069] = 4;
        data[3][3][1070] = 2;
        data[3][1][1070] = 3;
        data[3][3][1071] = 2;
        data[3][2][1071] = 4;
        data[3][1][1072] = 3;
        data[3][3][1073] = 2;
        data[3][2][1073] = 4;
        data[3][3][1074] = 2;
        data[3][1][1074] = 3;
        data[3][3][1075] = 2;
        data[3][2][1075] = 4;
        data[3][1][1076] = 3;
        data[3][3][1077] = 2;
        data[3][2][1077] = 4;
        data[3][3][1078] = 2;
        data[3][1][1078] = 3;
        data[3][3][1079] = 2;
        data[3][1][1080] = 3;
        data[3][1][1082] = 3;
        data[3][1][1084] = 3;
        data[3][1][1086] = 3;
        data[3][1][1088] = 3;
        data[3][1][1090] = 3;
        data[3][1][1092] = 3;
        // Track 3 gets a two-cell run of code 4 at 1111 and 1112.
        data[3][3][1111] = 4;
        data[3][3][1112] = 4;
        // Track 3 holds code 2 from 1131 to 1141 except at 1134 and 1138. Track 2 holds code 1 at
        // even positions 1138 to 1150, and track 1 holds code 3 at odd positions 1145 to 1155.
        data[3][3][1131] = 2;
        data[3][3][1132] = 2;
        data[3][3][1133] = 2;
        data[3][3][1135] = 2;
        data[3][3][1136] = 2;
        data[3][3][1137] = 2;
        data[3][2][1138] = 1;
        data[3][3][1139] = 2;
        data[3][3][1140] = 2;
        data[3][2][1140] = 1;
        data[3][3][1141] = 2;
        data[3][2][1142] = 1;
        data[3][2][1144] = 1;
        data[3][1][1145] = 3;
        data[3][2][1146] = 1;
        data[3][1][1147] = 3;
        data[3][2][1148] = 1;
        data[3][1][1149] = 3;
        data[3][2][1150] = 1;
        data[3][1][1151] = 3;
        data[3][1][1153] = 3;
        data[3][1][1155] = 3;
        // This is the last level 3 group. Track 1 holds code 1 at 1177 to 1180 and 1189 to 1192,
        // and track 2 holds code 2 from 1191 to 1197 except at 1194. Position 1197 is the highest
        // index written in the whole table.
        data[3][1][1177] = 1;
        data[3][1][1178] = 1;
        data[3][1][1179] = 1;
        data[3][1][1180] = 1;
        data[3][1][1189] = 1;
        data[3][1][1190] = 1;
        data[3][2][1191] = 2;
        data[3][1][1191] = 1;
        data[3][2][1192] = 2;
        data[3][1][1192] = 1;
        data[3][2][1193] = 2;
        data[3][2][1195] = 2;
        data[3][2][1196] = 2;
        data[3][2][1197] = 2;


        /* level4 start*/
        data[4][1][4] = 1;//pit
        // Every level 4 line pairs the code with the same trailing label: 1 with pit or STEP, 2
        // with FS, 3 with SpotStay:LT, and 4 with STAY. This first run on track 1 covers positions
        // 4 to 18, fifteen cells, the earliest nonzero position of any level.
        data[4][1][5] = 1;//pit
        data[4][1][6] = 1;//pit
        data[4][1][7] = 1;//pit
        data[4][1][8] = 1;//pit
        data[4][1][9] = 1;//pit
        data[4][1][10] = 1;//pit
        data[4][1][11] = 1;//pit
        data[4][1][12] = 1;//pit
        data[4][1][13] = 1;//pit
        data[4][1][14] = 1;//pit
        data[4][1][15] = 1;//pit
        data[4][1][16] = 1;//pit
        data[4][1][17] = 1;//pit
        data[4][1][18] = 1;//pit
        // This run of code 2 on track 2 covers positions 110 to 122, thirteen cells.
        data[4][2][110] = 2;//FS
        data[4][2][111] = 2;//FS
        data[4][2][112] = 2;//FS
        data[4][2][113] = 2;//FS
        data[4][2][114] = 2;//FS
        data[4][2][115] = 2;//FS
        data[4][2][116] = 2;//FS
        data[4][2][117] = 2;//FS
        data[4][2][118] = 2;//FS
        data[4][2][119] = 2;//FS
        data[4][2][120] = 2;//FS
        data[4][2][121] = 2;//FS
        data[4][2][122] = 2;//FS
        data[4][3][168] = 2;//FS
        data[4][3][169] = 2;//FS
        data[4][3][170] = 2;//FS
        data[4][3][173] = 2;//FS
        data[4][3][174] = 2;//FS
        // Code 3 is placed every second position on one track at a time: track 1 at 180 to 186,
        // track 2 at 199 to 203, then track 3 at 216 to 220 plus 221.
        data[4][1][180] = 3;//SpotStay:LT
        data[4][1][182] = 3;//SpotStay:LT
        data[4][1][184] = 3;//SpotStay:LT
        data[4][1][186] = 3;//SpotStay:LT
        data[4][2][199] = 3;//SpotStay:LT
        data[4][2][201] = 3;//SpotStay:LT
        data[4][2][203] = 3;//SpotStay:LT
        data[4][3][216] = 3;//SpotStay:LT
        data[4][3][218] = 3;//SpotStay:LT
        data[4][3][220] = 3;//SpotStay:LT
        data[4][3][221] = 3;//SpotStay:LT
        data[4][2][272] = 2;//FS
        data[4][2][273] = 2;//FS
        data[4][2][275] = 2;//FS
        data[4][2][276] = 2;//FS
        data[4][2][278] = 2;//FS
        data[4][2][279] = 2;//FS
        // This track 3 run of code 1 covers 281 to 288 but skips 285. It is followed by pairs on
        // track 1 at 308, 311 and 314.
        data[4][3][281] = 1;//STEP
        data[4][3][282] = 1;//STEP
        data[4][3][283] = 1;//STEP
        data[4][3][284] = 1;//STEP
        data[4][3][286] = 1;//STEP
        data[4][3][287] = 1;//STEP
        data[4][3][288] = 1;//STEP
        data[4][1][308] = 1;//STEP
        data[4][1][309] = 1;//STEP
        data[4][1][311] = 1;//STEP
        data[4][1][312] = 1;//STEP
        data[4][1][314] = 1;//STEP
        data[4][1][315] = 1;//STEP
        data[4][2][333] = 3;//SpotStay:LT
        data[4][2][334] = 3;//SpotStay:LT
        data[4][2][335] = 3;//SpotStay:LT
        data[4][2][339] = 3;//SpotStay:LT
        data[4][1][361] = 2;//FS
        data[4][1][362] = 2;//FS
        data[4][1][363] = 2;//FS
        data[4][1][365] = 2;//FS
        data[4][1][366] = 2;//FS
        // In level 4, code 4 first appears as adjacent pairs on one track: 375 and 376 on track 3,
        // then 390 and 391 on track 2.
        data[4][3][375] = 4;//STAY
        data[4][3][376] = 4;//STAY
        data[4][2][390] = 4;//STAY
        data[4][2][391] = 4;//STAY
        data[4][2][411] = 2;//FS
        data[4][2][412] = 2;//FS
        data[4][2][414] = 2;//FS
        data[4][2][415] = 2;//FS
        data[4][2][417] = 2;//FS
        data[4][2][418] = 2;//FS
        data[4][1][426] = 1;//STEP
        data[4][1][427] = 1;//STEP
        data[4][1][428] = 1;//STEP
        data[4][1][429] = 1;//STEP
        data[4][2][444] = 1;//STEP
        data[4][2][445] = 1;//STEP
        data[4][2][446] = 1;//STEP
        data[4][3][465] = 3;//SpotStay:LT
        data[4][3][466] = 3;//SpotStay:LT
        data[4][3][467] = 3;//SpotStay:LT
        data[4][1][493] = 2;//FS
        data[4][1][494] = 2;//FS
        data[4][1][495] = 2;//FS
        data[4][1][496] = 2;//FS
        data[4][3][517] = 1;//STEP
        data[4][3][518] = 1;//STEP
        data[4][3][519] = 1;//STEP
        data[4][3][520] = 1;//STEP
        data[4][1][533] = 3;//SpotStay:LT
        data[4][1][534] = 3;//SpotStay:LT
        data[4][1][535] = 3;//SpotStay:LT
        data[4][1][536] = 3;//SpotStay:LT
        data[4][2][548] = 2;//FS
        data[4][2][549] = 2;//FS
        data[4][2][550] = 2;//FS
        data[4][2][551] = 2;//FS
        data[4][2][552] = 2;//FS
        data[4][2][553] = 2;//FS
        data[4][1][564] = 1;//STEP
        data[4][1][565] = 1;//STEP
        data[4][1][566] = 1;//STEP
        data[4][3][591] = 2;//FS
        data[4][3][592] = 2;//FS
        data[4][2][606] = 1;//STEP
        data[4][2][607] = 1;//STEP
        // Track 3 holds code 3 at every third position from 634 to 667, twelve cells. Track 1
        // holds code 1 from 660 onward at spacings of 3 or 4, then 2 or 3. Tracks 3 and 2 both
        // hold code 4 at 684 and again at 690.
        data[4][3][634] = 3;//SpotStay:LT
        data[4][3][637] = 3;//SpotStay:LT
        data[4][3][640] = 3;//SpotStay:LT
        data[4][3][643] = 3;//SpotStay:LT
        data[4][3][646] = 3;//SpotStay:LT
        data[4][3][649] = 3;//SpotStay:LT
        data[4][3][652] = 3;//SpotStay:LT
        data[4][3][655] = 3;//SpotStay:LT
        data[4][3][658] = 3;//SpotStay:LT
        data[4][1][660] = 1;//STEP
        data[4][3][661] = 3;//SpotStay:LT
        data[4][3][664] = 3;//SpotStay:LT
        data[4][1][664] = 1;//STEP
        data[4][3][667] = 3;//SpotStay:LT
        data[4][1][668] = 1;//STEP
        data[4][1][671] = 1;//STEP
        data[4][1][674] = 1;//STEP
        data[4][1][677] = 1;//STEP
        data[4][1][679] = 1;//STEP
        data[4][1][681] = 1;//STEP
        data[4][1][683] = 1;//STEP
        data[4][3][684] = 4;//STAY
        data[4][2][684] = 4;//STAY
        data[4][1][686] = 1;//STEP
        data[4][1][689] = 1;//STEP
        data[4][3][690] = 4;//STAY
        data[4][2][690] = 4;//STAY
        data[4][1][692] = 1;//STEP
        // This seven-cell run of code 1 on track 2, 754 to 760, is the longest level 4 run after
        // position 122.
        data[4][2][754] = 1;//STEP
        data[4][2][755] = 1;//STEP
        data[4][2][756] = 1;//STEP
        data[4][2][757] = 1;//STEP
        data[4][2][758] = 1;//STEP
        data[4][2][759] = 1;//STEP
        data[4][2][760] = 1;//STEP
        // For 771 to 775, two tracks are filled together, with code 3 on track 3 and code 2 on
        // track 1 at each position.
        data[4][3][771] = 3;//SpotStay:LT
        data[4][1][771] = 2;//FS
        data[4][3][772] = 3;//SpotStay:LT
        data[4][1][772] = 2;//FS
        data[4][3][773] = 3;//SpotStay:LT
        data[4][1][773] = 2;//FS
        data[4][3][774] = 3;//SpotStay:LT
        data[4][1][774] = 2;//FS
        data[4][3][775] = 3;//SpotStay:LT
        data[4][1][775] = 2;//FS
        data[4][1][835] = 1;//STEP
        data[4][1][837] = 1;//STEP
        data[4][1][839] = 1;//STEP
        data[4][1][841] = 1;//STEP
        data[4][2][852] = 2;//FS
        data[4][2][854] = 2;//FS
        data[4][2][855] = 2;//FS
        data[4][2][857] = 2;//FS
        data[4][2][858] = 2;//FS
        data[4][1][867] = 1;//STEP
        data[4][1][869] = 1;//STEP
        data[4][1][871] = 1;//STEP
        data[4][1][873] = 1;//STEP
        // At 879, 881 and 883, all three tracks are written, each with a different code: 3 on
        // track 3, 2 on track 2 and 1 on track 1.
        data[4][3][879] = 3;//SpotStay:LT
        data[4][2][879] = 2;//FS
        data[4][1][879] = 1;//STEP
        data[4][3][881] = 3;//SpotStay:LT
        data[4][2][881] = 2;//FS
        data[4][1][881] = 1;//STEP
        data[4][3][883] = 3;//SpotStay:LT
        data[4][2][883] = 2;//FS
        data[4][1][883] = 1;//STEP
        data[4][1][896] = 3;//SpotStay:LT
        data[4][1][897] = 3;//SpotStay:LT
        data[4][3][908] = 1;//STEP
        data[4][3][909] = 1;//STEP
        data[4][3][910] = 1;//STEP
        data[4][3][921] = 1;//STEP
        data[4][1][921] = 2;//FS
        data[4][3][942] = 2;//FS
        data[4][1][942] = 1;//STEP
        data[4][2][971] = 4;//STAY
        data[4][2][972] = 4;//STAY
        data[4][1][994] = 3;//SpotStay:LT
        data[4][1][995] = 3;//SpotStay:LT
        data[4][1][998] = 2;//FS
        data[4][1][999] = 2;//FS
        data[4][3][1022] = 3;//SpotStay:LT
        data[4][3][1023] = 3;//SpotStay:LT
        data[4][3][1026] = 1;//STEP
        data[4][3][1027] = 1;//STEP
        data[4][2][1039] = 2;//FS
        data[4][2][1040] = 2;//FS
        data[4][2][1043] = 3;//SpotStay:LT
        data[4][2][1044] = 3;//SpotStay:LT
        // The final stretch from 1052 to 1080 puts code 4 on track 3 at 1052, 1059, 1068, 1075 and
        // 1080, between short pairs of code 1 and 2 on tracks 1 and 2.
        data[4][3][1052] = 4;//STAY
        data[4][1][1055] = 1;//STEP
        data[4][1][1056] = 1;//STEP
        data[4][3][1059] = 4;//STAY
        data[4][1][1059] = 2;//FS
        data[4][1][1060] = 2;//FS
        data[4][3][1068] = 4;//STAY
        data[4][3][1075] = 4;//STAY
        data[4][1][1075] = 1;//STEP
        data[4][1][1076] = 1;//STEP
        data[4][2][1078] = 2;//FS
        data[4][2][1079] = 2;//FS
        data[4][1][1079] = 1;//STEP
        data[4][3][1080] = 4;//STAY
        data[4][2][1080] = 2;//FS
        // This is the last write in the constructor. At 1080, tracks 3, 2 and 1 hold 4, 2 and 1,
        // and level 4 positions 1081 to 1499 stay 0.
        data[4][1][1080] = 1;//STEP


    }
}
