/*
 * Runs the playfield of a fishing game: a fixed table of 15 slots, each holding a kind, x, y,
 * motion pattern and facing, which getMap fills at the start of a level and detection refills
 * whenever a slot is freed. move advances every slot by its pattern once per tick and steps the
 * shared animation frame, while showMain draws either one of two shop screens or the slots through
 * showBar1. impactTest frees the slot under a point and records its kind, so that followDraw can
 * keep drawing it at a given point. Images are loaded once in the constructor, so loading must
 * finish before any draw, move or map call, and getMap and detection also read the height of
 * Main.main_menu1. drawNum renders non-negative integers right-aligned from digit strips for every
 * screen.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;

public class Bar {
    /**
     * Scratch hit-box size set by impactTest for the row being tested; it keeps the previous row's
     * values when the kind has no case.
     */
    private int boxW;
    private int boxH;
    /**
     * One row per slot: [0] kind (0 free, 1 to 3 fish, 4 to 6 junk, 7 jellyfish), [1] x, [2] y,
     * [3] motion pattern read by move (0 to 4 random, 9 jellyfish, 10 junk), [4] facing, 0 for the
     * right-facing strip and 1 for the left-facing one.
     */
    private int[][] items=new int[15][5];
    /**
     * Per-slot leg flag for move: true means the return leg, which is moving left for patterns 0
     * to 2, warping back for 3, rising for 4 and being freed for 10.
     */
    private boolean[] addsub=new boolean[15];
    private int fishnum1;
    private int fishnum2;
    private int fishnum3;
    private int l=5;
    private int j;
    private int junkTicks;
    /**
     * Ticks counted by move since its last wrap.
     */
    private int m_count;
    /**
     * Frame index 0..2 into the three-frame sprite strips drawn by showBar1.
     */
    private int flash;

    Bitmap img_Num1;
    Bitmap[] z;
    Bitmap[] zz;
    public Bitmap img_fishing1;
    public Bitmap img_fishing2;
    public Bitmap img_fishing3;
    public Bitmap img_fishing4;
    public Bitmap img_fishing5;
    public Bitmap img_fishing6;
    public Bitmap img_fishing7;
    public Bitmap img_fishing8;
    public Bitmap img_fishing9;
    public Bitmap img_fishing10;
    public Bitmap img_box;
    public Bitmap img_socks;
    public Bitmap img_ring_pull;
    public Bitmap img_oldfishing;
    public Bitmap img_wholefishing;
    public Bitmap img_jellyfish;
    public Bitmap img_shopbg;
    public Bitmap shop_back1;
    public Bitmap shop_back2;
    public Bitmap main_img_num1;
    public Bitmap main_img_num2;
    public Bitmap main_img_num3;
    public Bitmap rfish1;
    public Bitmap rfish2;
    public Bitmap rfish3;
    public Bitmap lfish1;
    public Bitmap lfish2;
    public Bitmap lfish3;
    public Bitmap img_fol;
    public Bitmap shop_buy1;
    private Bitmap img_draw;
    public Bitmap img_shophold;
    /**
     * Screen state for showMain: -1 is the drawshop screen, 0 the shop panel, and 1 or more a
     * level whose number also shifts the spawn odds in detection.
     */
    public int Bao_GameState;
    public int electx;
    /**
     * 0 draws the shop_buy1 image and 1 the shop_buy2 image; showShop draws no button for any
     * other value.
     */
    public int shop_buyNum1;
    public int shop_buyNum2;
    public int shop_buyNum3;
    public int shop_backNum;
    /**
     * Facing copied from items[i][4] of the last caught slot; followDraw reads it for kinds 1 to
     * 3.
     */
    private int caughtFacing;
    public Bitmap shop_buy2;
    /**
     * Kind of the caught slot, 0 when none; impactTest sets it only while it is 0, so it has to be
     * set back to 0 from outside before a later catch is recorded.
     */
    public int caughtKind;
    public int showtime=1;
    public int showdie=1;
    public int showiscore=1;
    public int iscore;
    Bitmap e;
    Bitmap shop;
    Bitmap shopback;
    /**
     * Order matters: all bitmaps are loaded before init sets level 1, and every draw, move and map
     * method on this object reads those bitmaps.
     */
    public Bar(){
        loadRes();
        loadshop();
        init();
        Controller.bResponse = true;
    }


    private void init() {
        this.Bao_GameState=1;
    }

    /**
     * Draws the full-screen shop background, then two columns of six images at x 50 and 175
     * stepping 50 px down from y 230, with z[6] placed apart at (70,170); the stored Lbaoshi count
     * is drawn right-aligned at x 170 with digit strip 1.
     */
    public void drawshop() {

        UtilsBitmap.drawBitmap(shopback,0,0,0);
        UtilsBitmap.drawBitmap(e,270,30,0);
        for (int i = 0; i <7 ; i++) {
            if (i == 6) {
                UtilsBitmap.drawBitmap(z[i], 70, 170, 0);
            } else {
                UtilsBitmap.drawBitmap(z[i],50, i * 50+230, 0);
            }
        }
        for (int i = 0; i <7 ; i++) {
            if (i!=6) {
                UtilsBitmap.drawBitmap(zz[i], 175, i * 50+230, 0);
            }
        }
        drawNum(Controller.loadNum(Controller.context,"Lbaoshi"),170,175,1);

    }

    public void showMain() {
        // Only -1 and 0 pick a shop screen; every other value, each level 1 to 10 and the default
        // alike, draws the playfield through showBar1.
        switch (Bao_GameState){
            case -1:
                drawshop();
                break;
            case 0:
                showShop();
                break;
            case 1:
                showBar1();
                break;
            case 2:
                showBar1();
                break;
            case 3:
                showBar1();
                break;
            case 4:
                showBar1();
                break;
            case 5:
                showBar1();
                break;
            case 6:
                showBar1();
                break;
            case 7:
                showBar1();
                break;
            case 8:
                showBar1();
                break;
            case 9:
                showBar1();
                break;
            case 10:
                showBar1();
                break;

            default:
                showBar1();
                break;
        }
    }

    private void showShop() {
        // (SCR_W - w) >> 1 centres the panel because subtraction binds tighter than the shift;
        // every position below is an offset from this top-left corner.
        UtilsBitmap.drawBitmap(img_shopbg,Cons.SCR_W-img_shopbg.getWidth()>>1,Cons.SCR_H-img_shopbg.getHeight()>>1,0);
        // The three counters are right-aligned 50 px in from the panel's left edge, on rows
        // derived from one fifth, two fifths and four fifths of the panel height.
        drawNum( Main.dienum,(Cons.SCR_W-img_shopbg.getWidth() >>1)+50,(Cons.SCR_H-img_shopbg.getHeight()>>1)+img_shopbg.getHeight()/5-5,3);
        drawNum( Main.timenum,(Cons.SCR_W-img_shopbg.getWidth() >>1)+50,(Cons.SCR_H-img_shopbg.getHeight()>>1)+img_shopbg.getHeight()*2/5+2,3);
        drawNum( Main.iscorenum,(Cons.SCR_W-img_shopbg.getWidth() >>1)+50,(Cons.SCR_H-img_shopbg.getHeight()>>1)+img_shopbg.getHeight()*4/5-77,3);

        // Each buy button is right-aligned 15 px inside the panel's right edge, on rows near one,
        // two and three fifths of the panel height; its number picks which of the two images is
        // shown.
        switch (shop_buyNum1){
            case 0:
                UtilsBitmap.drawBitmap(shop_buy1, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_buy1.getWidth()-15, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() / 5 - 15, 0);//buy1
                break;
            case 1:
                UtilsBitmap.drawBitmap(shop_buy2, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_buy2.getWidth()-15, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() / 5 - 15, 0);
                break;
        }
        switch (shop_buyNum2){
        case 0:
            UtilsBitmap.drawBitmap(shop_buy1, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_buy1.getWidth()-15, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 2 / 5 - 10, 0);//buy2
            break;
        case 1:
            UtilsBitmap.drawBitmap(shop_buy2, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_buy2.getWidth()-15, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 2 / 5 - 10, 0);
            break;

            }
        switch (shop_buyNum3){
            case 0:
                UtilsBitmap.drawBitmap(shop_buy1, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_buy1.getWidth()-15, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 3 / 5 - 10, 0);//buy3
                break;
            case 1:
                UtilsBitmap.drawBitmap(shop_buy2, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_buy2.getWidth()-15, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 3 / 5 - 10, 0);
                break;

        }
        // The back button sits 5 px inside the right edge, 20 px below four fifths of the panel
        // height; the shop image is drawn at that same height 5 px inside the left edge.
        switch (shop_backNum){
            case 0:
                UtilsBitmap.drawBitmap(shop_back1, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_back1.getWidth()-5, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 4 / 5 + 20, 0);
                break;
            case 1:
                UtilsBitmap.drawBitmap(shop_back2, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + img_shopbg.getWidth()-shop_back2.getWidth()-5, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 4 / 5 + 20, 0);
                break;

        }
        UtilsBitmap.drawBitmap(shop, (Cons.SCR_W - img_shopbg.getWidth() >> 1) + 5, (Cons.SCR_H - img_shopbg.getHeight() >> 1) + img_shopbg.getHeight() * 4 / 5 + 20, 0);
        // Stored Lbaoshi count, right-aligned 150 px from the panel's left edge with digit strip
        // 3.
        drawNum(Controller.loadNum(Controller.context,"Lbaoshi"),(Cons.SCR_W-img_shopbg.getWidth() >>1)+150,(Cons.SCR_H-img_shopbg.getHeight()>>1)+img_shopbg.getHeight()*4/5-5,3);

    }

    private void showBar5() {

    }

    private void showBar4() {

    }

    private void showBar3() {

    }

    private void showBar2() {

    }

    /**
     * Draws each slot by its kind. Fish and jellyfish images are strips of three equal frames, so
     * the source x is flash times a third of the width; e.g. a 300 px strip with flash 2 draws
     * columns 200 to 299. Facing 0 uses the r strip and 1 the l strip, and free slots or unknown
     * kinds draw nothing.
     */
    private void showBar1() {
        for (int i = 0; i <items.length ; i++) {
            switch (items[i][0]){
                case 1:
                    if(items[i][4]==0) {
                        UtilsBitmap.drawClipBitmapOnPosition(flash*(rfish1.getWidth()/3), 0, rfish1.getWidth()/3, rfish1.getHeight(), rfish1, items[i][1], items[i][2]);

                    }
                    if(items[i][4]==1) {
                        UtilsBitmap.drawClipBitmapOnPosition(flash*(lfish1.getWidth()/3), 0, lfish1.getWidth()/3, lfish1.getHeight(), lfish1, items[i][1], items[i][2]);
                    }
                    break;
                case 2:
                    if(items[i][4]==0) {
                        UtilsBitmap.drawClipBitmapOnPosition(flash*(rfish2.getWidth()/3), 0, rfish2.getWidth()/3, rfish2.getHeight(), rfish2, items[i][1], items[i][2]);

                    }
                    if(items[i][4]==1) {
                        UtilsBitmap.drawClipBitmapOnPosition(flash*(lfish2.getWidth()/3), 0, lfish2.getWidth()/3, lfish2.getHeight(), lfish2, items[i][1], items[i][2]);
                    }
                    break;
                case 3:
                    if(items[i][4]==0) {
                        UtilsBitmap.drawClipBitmapOnPosition(flash*(rfish3.getWidth()/3), 0, rfish3.getWidth()/3, rfish3.getHeight(), rfish3, items[i][1], items[i][2]);

                    }
                    if(items[i][4]==1) {
                        UtilsBitmap.drawClipBitmapOnPosition(flash*(lfish3.getWidth()/3), 0, lfish3.getWidth()/3, lfish3.getHeight(), lfish3, items[i][1], items[i][2]);

                    }
                    break;
                case 4:
                    UtilsBitmap.drawBitmap(img_box,items[i][1],items[i][2],0);
                    break;
                case 5:
                    UtilsBitmap.drawBitmap(img_socks,items[i][1],items[i][2],0);

                    break;
                case 6:
                    UtilsBitmap.drawBitmap(img_ring_pull,items[i][1],items[i][2],0);

                    break;
                case 7:

                    UtilsBitmap.drawClipBitmapOnPosition(flash*(img_jellyfish.getWidth()/3), 0, img_jellyfish.getWidth()/3, img_jellyfish.getHeight(), img_jellyfish, items[i][1], items[i][2]);
                    break;

            }
        }
    }

    public void move0(int action) {
   }

    /**
     * Called once per tick. Advances flash every fourth call, then moves every slot by its pattern
     * in items[ku][3]; free slots are moved too because the kind is not checked, and patterns
     * other than 0 to 4, 9 and 10 leave a slot still.
     */
    public void move(int action) {
        m_count++;
        if(m_count%4==0){
            flash++;
            if(flash==3){
                flash=0;
            }
        }
        for(int ku=0;ku<items.length;ku++) {
            switch (items[ku][3]) {
                // Pattern 0 swims 4 px per tick each way, turning 50 px past the left edge and
                // once x passes the screen width plus the full three-frame width of rfish3, with
                // the facing flipped at each turn.
                case 0:
                    if (addsub[ku]) {
                        items[ku][1] -= 4;
                        if (items[ku][1] < -50) {
                            addsub[ku] = false;
                            items[ku][4] = 0;
                        }
                    } else {
                        items[ku][1] += 4;
                        if (items[ku][1] > Cons.SCR_W + rfish3.getWidth()) {
                            addsub[ku] = true;
                            items[ku][4] = 1;
                        }
                    }
                    break;
                // Pattern 1 swims 2 px each way but turns back at four fifths of the screen width,
                // so it never leaves on the right.
                case 1:
                    if (addsub[ku]) {
                        items[ku][1] -= 2;
                        if (items[ku][1] < -50) {
                            addsub[ku] = false;
                            items[ku][4] = 0;
                        }
                    } else {
                        items[ku][1] += 2;
                        if (items[ku][1] > (Cons.SCR_W) * 4 / 5) {
                            addsub[ku] = true;
                            items[ku][4] = 1;
                        }
                    }
                    break;
                // Pattern 2 goes right at 3 px and back at 2 px, turning at two thirds of the
                // screen width.
                case 2:
                    if (addsub[ku]) {
                        items[ku][1] -= 2;
                        if (items[ku][1] < -50) {
                            addsub[ku] = false;
                            items[ku][4] = 0;
                            j = 0;
                        }
                    } else {
                        items[ku][1] += 3;
                        if (items[ku][1] > (Cons.SCR_W) * 2 / 3) {
                            addsub[ku] = true;
                            items[ku][4] = 1;

                        }
                    }
                    break;

                // Pattern 3 only swims right at 2 px; on the call after it passes the right edge
                // by a frame width it jumps to a random x in -49..0, so the left facing set at the
                // turn is reset one call later.
                case 3:
                    if (addsub[ku]) {
                        items[ku][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 50);
                        addsub[ku] = false;
                        items[ku][4] = 0;
                    } else {
                        items[ku][1] += 2;
                        if (items[ku][1] > Cons.SCR_W + rfish3.getWidth() / 3) {
                            addsub[ku] = true;
                            items[ku][4] = 1;
                        }
                    }
                    break;
                // Pattern 4 drifts down-right by 2 px x and 1 px y until it is off the right edge
                // or lower than SCR_H minus two lfish3 heights, then moves right and up. Once it
                // leaves on the right during the rising leg it reappears at x -49..0 with a random
                // y in the band and starts down again.
                case 4:
                    if (addsub[ku]) {
                        if (items[ku][1] > Cons.SCR_W + rfish3.getWidth() / 3) {
                            items[ku][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 50);
                            items[ku][2] = (Cons.SCR_H * 2 / 5) + (UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight());
                            addsub[ku] = false;
                        }
                        items[ku][1] += 2;
                        items[ku][2]--;
                        // Undoes the step up when y goes above the band top, so y never rises past
                        // 2/5 of SCR_H.
                        if (items[ku][2] < (Cons.SCR_H ) * 2 / 5) {
                            items[ku][2]++;
                        }
                        items[ku][4] = 0;
                    }else {
                        items[ku][1] += 2;
                        items[ku][2]++;
                        if(items[ku][1]>Cons.SCR_W + rfish3.getWidth() / 3||items[ku][2]>Cons.SCR_H-lfish3.getHeight()*2){
                            addsub[ku] = true;
                        }
                    }

                    break;
                // The jellyfish rises 2 px per tick while below 2/5 of SCR_H and drifts 1 px per
                // tick away from the screen's vertical centre line, so one in the left half keeps
                // going left; its slot is freed once x leaves either side.
                case 9://jellyfish
                    if (items[ku][2] > (Cons.SCR_H ) * 2 / 5) {
                        items[ku][2] -= 2;
                    }
                    if(items[ku][1] < Cons.SCR_W/2){
                        items[ku][1]--;}
                    if(items[ku][1] >= Cons.SCR_W/2){
                        items[ku][1]++;}
                    if(items[ku][1]<-50||items[ku][1]>Cons.SCR_W+rfish3.getWidth()/3){
                        items[ku][0]=0;
                    }

                    break;
                // Junk moves 1 px only on 20 of every 50 ticks, using the junkTicks counter that all
                // slots share. After passing SCR_W+100, its slot is freed on the following tick.
                case 10:
                    if (addsub[ku]) {
                        items[ku][0]=0;
                        addsub[ku] = false;
                    } else {
                        if(junkTicks>=50) {
                            junkTicks = 0;
                        }if(junkTicks<20) {
                        items[ku][1] ++;
                    }
                        if (items[ku][1] > Cons.SCR_W + 100) {
                            addsub[ku] = true;
                            items[ku][4] = 0;
                        }
                    }
                    break;
            }
        }
            // junkTicks advances once per call, not once per slot.
            junkTicks++;
            // 3000 is a multiple of 4, so wrapping here does not break the every-fourth-tick flash
            // cadence.
            if(m_count==3000) {
                m_count = 0;
            }
    }





    /**
     * Loads every image by resource path through UtilsBitmap.creatBitmap. Only the second group
     * sits in a try: an exception there is printed and the images after the failing one stay
     * unset, while an exception in the first group reaches the caller.
     */
    public void loadRes() {
        img_Num1 = UtilsBitmap.creatBitmap("/time.png");
        e = UtilsBitmap.creatBitmap("/e.png");
        shop = UtilsBitmap.creatBitmap("/shop_1.png");
            // Images named z_1 to z_7 fill z[0..6]; zz below uses the same naming with zz_.
            z = new Bitmap[7];
            for (int i = 0; i < 7; i++) {
                z[i] = UtilsBitmap.creatBitmap("/z_" + (i + 1) + ".png");
            }
        zz = new Bitmap[7];
        for (int i = 0; i < 7; i++) {
            zz[i] = UtilsBitmap.creatBitmap("/zz_"+ (i+1)+".png");
        }
        shopback = UtilsBitmap.creatBitmap("/zz.png");

    {
        try {

            rfish1 = UtilsBitmap.creatBitmap("/rfish1.png");
            rfish2 = UtilsBitmap.creatBitmap("/rfish2.png");
            rfish3 = UtilsBitmap.creatBitmap("/rfish3.png");
            lfish1 = UtilsBitmap.creatBitmap("/lfish1.png");
            lfish2 = UtilsBitmap.creatBitmap("/lfish2.png");
            lfish3 = UtilsBitmap.creatBitmap("/lfish3.png");
            img_jellyfish = UtilsBitmap.creatBitmap("/jellyfish.png");
            img_box = UtilsBitmap.creatBitmap("/box.png");
            img_socks = UtilsBitmap.creatBitmap("/img_socks.png");
            img_ring_pull = UtilsBitmap.creatBitmap("/img_ring_pull.png");
            img_oldfishing = UtilsBitmap.creatBitmap("/oldfishing.png");
            img_wholefishing = UtilsBitmap.creatBitmap("/wholefishing.png");
            img_shopbg = UtilsBitmap.creatBitmap("/img_shopbg.png");
            shop_buy1 = UtilsBitmap.creatBitmap("/buy1.png");
            shop_buy2 = UtilsBitmap.creatBitmap("/buy2.png");
            shop_back1 = UtilsBitmap.creatBitmap("/back1.png");
            shop_back2 = UtilsBitmap.creatBitmap("/back2.png");
            main_img_num1 = UtilsBitmap.creatBitmap("/num1.png");
            main_img_num2 = UtilsBitmap.creatBitmap("/num2.png");
            main_img_num3 = UtilsBitmap.creatBitmap("/num3.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    }

    public void loadshop() {

    }

    /**
     * Fills every slot for a new level. The band height used as a modulus must be positive, or the
     * modulo throws ArithmeticException at zero. Each fish kind has a cap of 8, 5 and 5. Once a
     * cap is reached, t-- repeats the same slot with a fresh roll. A 5% junk roll keeps its own x
     * and motion and goes on to the next slot.
     */
    public void getMap() {
         fishnum1=0;
         fishnum2=0;
         fishnum3=0;
        for (int t = 0; t < items.length; t++) {
            // The >>> 1 clears the sign bit, so the modulo gives 0..B-1, where B is SCR_H*3/5
            // minus the heights of main_menu1 and rfish3; y lands in [2/5 SCR_H, 2/5 SCR_H + B).
            items[t][2]=  (Cons.SCR_H * 2 / 5) + (UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight());
            // The offset from the band top picks a third of the band; e.g. with B = 300, an offset
            // up to 100 is the top third, up to 200 the middle and the rest the bottom.
            if(items[t][2] - Cons.SCR_H * 2 / 5<=(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight())/3){
                // The counters are zeroed at the top of each call. Before slot t they add up to at
                // most t, never more than 14, below the 18 the caps allow, so some band always has
                // room and a retry can succeed.
                if(fishnum1<=7) {
                    items[t][0] = 1;
                    fishnum1++;
                }else {t--;}}
            else if(items[t][2] - Cons.SCR_H * 2 / 5<=(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight())*2/ 3){
                // A roll of 95..99 (5%) puts a kind 3 in the middle third without counting it in
                // fishnum3; the second test always holds because the modulo is at most 99.
                if((UtilsBitmap.rnd.nextInt() >>> 1) % 100 >=95&&(UtilsBitmap.rnd.nextInt() >>> 1) % 100 != 100){
                    items[t][0]=3;}
                        else if(fishnum2<=4) {
                    items[t][0] = 2;
                    fishnum2++;
                } else {t--;}
            }
            else if(items[t][2] - Cons.SCR_H * 2 / 5<=Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()){
                if((UtilsBitmap.rnd.nextInt() >>> 1) % 100 >=95){
                    // Picks kind 4, 5 or 6 at random and starts it at x -99..0 with junk pattern
                    // 10; continue skips the shared x, pattern and facing lines below.
                    items[t][0]=4+(UtilsBitmap.rnd.nextInt() >>> 1) % 3;
                    items[t][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 100);
                    items[t][3] = 10;
                    continue;}
                else if(fishnum3<=4) {
                    items[t][0] = 3;
                    fishnum3++;
                }else {t--;}
            }


            // Fish start off-screen left at x -249..-100 with a random pattern 0..4, facing right.
            items[t][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100;
            items[t][3] = (UtilsBitmap.rnd.nextInt() >>> 1) % 5;

            items[t][4] = 0;
        }
    }

    public void cleanRes() { System.gc(); }

    public void cleanShop() { System.gc(); }

    /**
     * Refills each free slot from one roll of 1..100. Rolls 1..14 give a jellyfish; at level 1
     * kinds 1, 2 and 3 take 46, 25 and 10 rolls and junk the last 5, and each higher level lowers
     * all three bounds by 2, moving 2 rolls from kind 1 to junk. E.g. at level 3 kind 1 covers
     * 15..56, kind 2 57..81, kind 3 82..91 and junk 92..100; from level 24 kind 1 gets no rolls.
     */
    public void detection() {
        for (int i = 0; i <items.length ; i++) {
            if(items[i][0]==0){
                int temp=((UtilsBitmap.rnd.nextInt() >>> 1) % 100)+1;
                if(temp<15){
                    // Jellyfish start at the bottom edge at an x in the middle third of the
                    // screen, with pattern 9.
                    items[i][0]=7;
                    items[i][2]=Cons.SCR_H-img_jellyfish.getHeight();
                    items[i][1]=Cons.SCR_W / 3+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_W / 3));
                    items[i][3]=9;
                }else if(temp<=60-(Bao_GameState-1)*2){
                    items[i][0]=1;
                    // Each fish kind gets a y in its own third of the band B: a random (0..B-1)/3
                    // added to the band top, the top plus B/3, or the top plus 2B/3.
                    items[i][2]=(Cons.SCR_H * 2 / 5 )+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()))/3;
                    items[i][3]=(UtilsBitmap.rnd.nextInt() >>> 1) % 5;
                    items[i][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100;
                }else if(temp<=85-(Bao_GameState-1)*2){
                    items[i][0]=2;
                    items[i][2]=(Cons.SCR_H * 2 / 5 )+(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()) / 3+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()))/3;
                    items[i][3]=(UtilsBitmap.rnd.nextInt() >>> 1) % 5;
                    items[i][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100;
                }else if(temp<=95-(Bao_GameState-1)*2){
                    items[i][0]=3;
                    items[i][2]=(Cons.SCR_H * 2 / 5 )+(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()) * 2 / 3+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()))/3;
                    items[i][3]=(UtilsBitmap.rnd.nextInt() >>> 1) % 5;
                    // Kind 3 starts 50 px further left, at x -299..-150.
                    items[i][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100-50;
                }else if(temp>95-(Bao_GameState-1)*2){
                    // Junk is kind 4, 5 or 6 with equal odds, placed in the lower half of the band
                    // with pattern 10.
                    int junkType=(UtilsBitmap.rnd.nextInt() >>> 1) % 3;
                    switch (junkType){
                        case 0:
                            items[i][0]=4;
                            items[i][2]=(Cons.SCR_H * 2 / 5 )+(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight())/2+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()))/2;
                            items[i][3]=10;
                            items[i][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100;
                            break;
                        case 1:
                            items[i][0]=5;
                            items[i][2]=(Cons.SCR_H * 2 / 5 )+(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight())/2+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()))/2;
                            items[i][3]=10;
                            items[i][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100;
                            break;
                        case 2:
                            items[i][0]=6;
                            items[i][2]=(Cons.SCR_H * 2 / 5 )+(Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight())/2+((UtilsBitmap.rnd.nextInt() >>> 1) % (Cons.SCR_H * 3 / 5 - Main.main_menu1.getHeight() - rfish3.getHeight()))/2;
                            items[i][3]=10;
                            items[i][1] = -1 * ((UtilsBitmap.rnd.nextInt() >>> 1) % 150)-100;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Returns true for the first occupied slot whose box contains (x,y) and frees that slot. The
     * box is one frame of the right-facing sprite, even for a left-facing fish. caughtKind keeps
     * the first caught kind while it is nonzero. caughtFacing records the facing so followDraw can
     * pick the sprite.
     */
    public boolean impactTest(int x, int y) {
        for (int i = 0; i <items.length ; i++) {
            switch (items[i][0]) {
                case 1:
                    boxW = rfish1.getWidth() / 3;
                    boxH = rfish1.getHeight();
                    break;
                case 2:
                    boxW = rfish2.getWidth() / 3;
                    boxH = rfish2.getHeight();
                    break;
                case 3:
                    boxW = rfish3.getWidth() / 3;
                    boxH = rfish3.getHeight();
                    break;
                case 4:
                    boxW = img_box.getWidth();
                    boxH = img_box.getHeight();
                    break;
                case 5:
                    boxW = img_socks.getWidth();
                    boxH = img_socks.getHeight();
                    break;
                case 6:
                    boxW = img_ring_pull.getWidth();
                    boxH = img_ring_pull.getHeight();
                    break;
                case 7:
                    boxW = img_jellyfish.getWidth() / 3;
                    boxH = img_jellyfish.getHeight();
                    break;
            }


            // Edges are inclusive, so a point exactly boxW right of x still counts.
            if (x >= items[i][1] && x <= items[i][1] + boxW) {
                // The kind check excludes free slots, whose boxW and boxH are left over from the
                // previous row.
                if (y >= items[i][2] && y <= items[i][2] + boxH && items[i][0] != 0) {
                    if(caughtKind==0) {
                        caughtKind = items[i][0];
                    }
                    caughtFacing=items[i][4];
                    items[i][0] = 0;

                    // Returns on the first hit, so at most one slot is freed per call; a later
                    // detection call refills it.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws the first frame of the caught item around (x, y) and nothing while caughtKind is 0.
     * Fish are centred on x because width/6 is half a frame and raised 5, 10 or 15 px for kinds 1,
     * 2 and 3; the box is centred and raised 15 px, socks and ring pull are drawn from their
     * top-left corner, and the jellyfish is shifted left by a quarter frame (width/12).
     */
    public void followDraw(int x, int y) {
        switch (caughtKind) {
            case 1:

                if(caughtFacing==0) {
                    UtilsBitmap.drawClipBitmapOnPosition(0, 0, rfish1.getWidth() / 3, rfish1.getHeight(), rfish1, x-rfish1.getWidth()/6, y-5);
                }if(caughtFacing==1) {
                UtilsBitmap.drawClipBitmapOnPosition(0, 0, lfish1.getWidth() / 3, lfish1.getHeight(), lfish1, x-lfish1.getWidth()/6, y-5);
            }

                break;
            case 2:
                if(caughtFacing==0) {
                    UtilsBitmap.drawClipBitmapOnPosition(0, 0, rfish2.getWidth() / 3, rfish2.getHeight(), rfish2, x-rfish2.getWidth()/6, y-10);
                }if(caughtFacing==1) {
                UtilsBitmap.drawClipBitmapOnPosition(0, 0, lfish2.getWidth() / 3, lfish2.getHeight(), lfish2, x-lfish2.getWidth()/6, y-10);
            }
                break;
            case 3:
                if(caughtFacing==0) {
                    UtilsBitmap.drawClipBitmapOnPosition(0, 0, rfish3.getWidth() / 3, rfish3.getHeight(), rfish3, x-rfish3.getWidth()/6, y-15);
                }if(caughtFacing==1) {
                UtilsBitmap.drawClipBitmapOnPosition(0, 0, lfish3.getWidth() / 3, lfish3.getHeight(), lfish3, x-lfish3.getWidth()/6, y-15);
            }
                break;
            case 4:
                UtilsBitmap.drawBitmap(img_box,x-img_box.getWidth()/2,y-15,0);
                break;
            case 5:
                UtilsBitmap.drawBitmap(img_socks,x,y,0);
                break;
            case 6:
                UtilsBitmap.drawBitmap(img_ring_pull,x,y,0);
                break;
            case 7:
                UtilsBitmap.drawClipBitmapOnPosition(0, 0, img_jellyfish.getWidth() / 3, img_jellyfish.getHeight(), img_jellyfish, x-img_jellyfish.getWidth()/12, y);
                break;
        }
    }


    /**
     * Draws num right-aligned: the ones digit goes at x and each higher digit one glyph further
     * left, a glyph being a tenth of the chosen strip's width. ds 1, 2 or 3 picks main_img_num1, 2
     * or 3, and any other ds or a negative num draws nothing. E.g. 305 with 20 px glyphs draws 5
     * at x, 0 at x-20 and 3 at x-40.
     */
    public void drawNum(int num, int x, int y,int ds) {
        int ss = 0;
        switch (ds) {
            case 1:
                // Zero needs its own branch because the loop below never runs for 0; it draws the
                // first glyph at x.
                if (num == 0) {//为0时
                    UtilsBitmap.drawClipBitmapOnPosition(0, 0,main_img_num1.getWidth()/10 , main_img_num1.getHeight(), main_img_num1, x - (main_img_num1.getWidth() / 10 )* ss, y);

                }
                while (num > 0) {
                    int temp = num % 10;
                    // Source x is width*digit/10, multiplied before dividing, so digit 9 of a 205
                    // px strip starts at 184 rather than 9*20 = 180.
                    UtilsBitmap.drawClipBitmapOnPosition(main_img_num1.getWidth() * temp / 10 , 0, main_img_num1.getWidth()/10 , main_img_num1.getHeight(),main_img_num1, x - (main_img_num1.getWidth() / 10 )* ss, y);
                    num = num / 10;
                    ss++;
                }

                break;
            case 2:
                if (num == 0) {
                    UtilsBitmap.drawClipBitmapOnPosition(0, 0, main_img_num2.getWidth()/10, main_img_num2.getHeight(), main_img_num2, x - (main_img_num2.getWidth() / 10 )* ss, y);

                }
                while (num > 0) {
                    int temp = num % 10;
                    UtilsBitmap.drawClipBitmapOnPosition(main_img_num2.getWidth() * temp / 10, 0, main_img_num2.getWidth()/10, main_img_num2.getHeight(), main_img_num2, x - (main_img_num2.getWidth() / 10 )* ss, y);
                    num = num / 10;
                    ss++;
                }
                break;
            case 3:
                if (num == 0) {
                    UtilsBitmap.drawClipBitmapOnPosition(0, 0, main_img_num3.getWidth()/10, main_img_num3.getHeight(), main_img_num3, x - (main_img_num3.getWidth() / 10 )* ss, y);

                }
                while (num > 0) {
                    int temp = num % 10;
                    UtilsBitmap.drawClipBitmapOnPosition(main_img_num3.getWidth() * temp / 10, 0, main_img_num3.getWidth()/10, main_img_num3.getHeight(), main_img_num3, x - (main_img_num3.getWidth() / 10 )* ss, y);
                    num = num / 10;
                    ss++;
                }
                break;
        }
    }
}
