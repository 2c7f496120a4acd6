/*
 * Draws a three-story, one-bay frame and its horizontal floor loads onto an AWT Graphics, taking
 * member lengths from StructureMultiStoryFrame and loads from ForceMultiStoryFrame. All methods
 * share one coordinate system: the origin is the left end of the ground beam, x grows to the
 * right, and height above ground is negative y. Every beam is three one-pixel lines, so each story
 * begins on the top line of the beam below it. The floor methods therefore depend on one another's
 * pixel offsets, and each force method puts its arrow on the middle line of the matching beam.
 */
package ichi.cai.MultiStoryFrame;

import ichi.shape.Arrow;

import java.awt.Graphics;
import java.text.DecimalFormat;

/**
 * Stores no geometry of its own; every call rereads the lengths from the structure passed in, so
 * the drawing follows any change to it.
 */
public class DrawFrameMultiStoryFrame {

    /**
     * Pattern "0" prints whole numbers only, so a load of 12.6 is labelled 13 and -12.6 is
     * labelled -13.
     */
    DecimalFormat df = new DecimalFormat("0");


    /**
     * The ground beam takes y = 0, 1 and 2, so it lies below the origin; the supports drawn by
     * firstFloorDraw hang from y = 2, its lowest line.
     */
    public void zeroFloorDraw(Graphics g, StructureMultiStoryFrame structure) { // もととなる0階
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ

        // 梁
        g.drawLine(0, 0, (int) lengthOfBeam, 0); // 線　３本

        g.drawLine(0, 1, (int) lengthOfBeam, 1);

        g.drawLine(0, 2, (int) lengthOfBeam, 2);
    }

    /**
     * Columns rise from y = 0 to -lengthOfColumn1, and the beam is stacked upward from there, so
     * with lengthOfColumn1 = 100 its lines are at y = -100, -101 and -102; secondFloorDraw starts
     * its columns on that top line.
     */
    public void firstFloorDraw(Graphics g, StructureMultiStoryFrame structure) {    // 1階
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ
    	double lengthOfColumn1 = structure.getLengthOfColumn1();  // 柱1の長さ

        // 柱
    	g.drawLine(0, 0, 0, (int)(-lengthOfColumn1));

    	g.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1), (int)lengthOfBeam, 0);

        // 梁
        g.drawLine(0, (int)(-lengthOfColumn1), (int) lengthOfBeam, (int)(-lengthOfColumn1)); // 最下段

        g.drawLine(0, (int)(-lengthOfColumn1) - 1, (int) lengthOfBeam, (int)(-lengthOfColumn1) - 1);

        g.drawLine(0, (int)(-lengthOfColumn1) - 2, (int) lengthOfBeam, (int)(-lengthOfColumn1) - 2); //  最上段

        // 上下の移動支持　左右


        g.drawLine(0, 2, -8, 10); // 左斜め　左下
        // Each support is a triangle whose apex touches the bottom ground-beam line at y = 2 and
        // whose 16-pixel base lies at y = 10.
        g.drawLine(-8, 10, 8, 10); // 支持の横線

        g.drawLine(8, 10, 0, 2); // 右斜め　右下

        // The right support is the same triangle shifted by lengthOfBeam, its base spanning
        // lengthOfBeam - 8 to lengthOfBeam + 8.
        g.drawLine((int) lengthOfBeam, 2, (int) lengthOfBeam - 8, 10); // 左斜め
        g.drawLine((int) lengthOfBeam - 8, 10, (int) lengthOfBeam + 8, 10); // 支持の横線

        g.drawLine((int) lengthOfBeam + 8, 10, (int) lengthOfBeam, 2); // 右斜め
    }


    /**
     * Starts the second story on the top first-floor beam line, two pixels above -lengthOfColumn1;
     * with lengths 100 and 80 the columns run from y = -102 to -182 and the beam lines are -182,
     * -183 and -184.
     */
    public void secondFloorDraw(Graphics g, StructureMultiStoryFrame structure) {    // 2階
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ
    	double lengthOfColumn1 = structure.getLengthOfColumn1();  // 柱1の長さ
    	double lengthOfColumn2 = structure.getLengthOfColumn2();  // 柱2の長さ

        // 柱
    	g.drawLine(0, (int)(-lengthOfColumn1) - 2, 0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2)); // 左柱

    	g.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2), (int)lengthOfBeam, (int)(-lengthOfColumn1) - 2);

        // 梁
    	g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2), (int) lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2)); // 下段

        g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 3), (int) lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 3)); // 真ん中

        g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4), (int) lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4));
    }


    /**
     * Offset is 4 because two three-line beams lie below; with lengths 100, 80 and 60 the columns
     * run from y = -184 to -244 and the beam lines are -244, -245 and -246.
     */
    public void thirdFloorDraw(Graphics g, StructureMultiStoryFrame structure) {    // 3階
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ
    	double lengthOfColumn1 = structure.getLengthOfColumn1();  // 柱1の長さ
    	double lengthOfColumn2 = structure.getLengthOfColumn2();  // 柱2の長さ
    	double lengthOfColumn3 = structure.getLengthOfColumn3();  // 柱3の長さ



        // 柱
        g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4), 0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4)); // 左柱3

        g.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4));

        // 梁
    	g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4), (int) lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4)); // 最下段梁

    	g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 5), (int) lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 5)); // 真ん中

    	g.drawLine(0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 6), (int) lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 6)); // 最上段梁
    }



    // x1方向の力
    public void forceX1Draw(Graphics g, StructureMultiStoryFrame structure, ForceMultiStoryFrame force) {
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ
    	double lengthOfColumn1 = structure.getLengthOfColumn1();  // 柱1の長さ

    	// Pixels per unit of load, so a load of 50 gives a 35-pixel arrow.
    	double magf = 0.7;
    	double forceX1 = force.getForceX1();  // 力


        // A positive load is drawn from the left end and a negative one from the right end; a load
        // of exactly zero draws neither arrow nor label.
        if (forceX1 > 0) {  // +
            // 左端の梁の位置に
        	int x = 0;
        	// -lengthOfColumn1 - 1 is the middle of the three first-floor beam lines, e.g. y =
        	// -101 for lengthOfColumn1 = 100.
        	int y = (int)(-lengthOfColumn1 - 1);
        	double width = forceX1 * magf;


        	Arrow.drawArrow(g, x, y, width, Arrow.RIGHT);

        	int x1 = -30;
        	// The label sits 10 pixels above the arrow and 30 pixels left of the frame, clear of
        	// the left column.
        	int y1 = (int)(-lengthOfColumn1 - 1 - 10);
        	g.drawString(df.format(forceX1), x1, y1);
        } else if (forceX1 < 0) {
            // 右端の梁の位置に
        	int x = (int)lengthOfBeam;
        	int y = (int)(-lengthOfColumn1 - 1);
        	// width keeps the negative sign of forceX1 and goes to Arrow.drawArrow with the same
        	// Arrow.RIGHT as the positive branch.
        	double width = forceX1 * magf;

        	Arrow.drawArrow(g, x, y, width, Arrow.RIGHT);

        	// The label moves 30 pixels right of the right column and prints with its minus sign.
        	int x1 = (int)(lengthOfBeam + 30);
        	int y1 = (int)(-lengthOfColumn1 - 1 - 10);
        	g.drawString(df.format(forceX1), x1, y1);
        }
    }


// x2方向の力
    public void forceX2Draw(Graphics g, StructureMultiStoryFrame structure, ForceMultiStoryFrame force) {
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ
    	double lengthOfColumn1 = structure.getLengthOfColumn1();  // 柱1の長さ
    	double lengthOfColumn2 = structure.getLengthOfColumn2();  // 柱2の長さ
    	double lengthOfColumn = lengthOfColumn1 + lengthOfColumn2;

    	double magf = 0.7;
    	double forceX2 = force.getForceX2();  // 力


        if (forceX2 > 0) {  // +
            // 左端の梁の位置に
        	int x = 0;
        	int y = (int)(-((lengthOfColumn1 + lengthOfColumn2) + 3));
        	double width = forceX2 * magf;

        	Arrow.drawArrow(g, x, y, width, Arrow.RIGHT);

        	int x1 = -30;
        	int y1 = (int)(-((lengthOfColumn1 + lengthOfColumn2) + 3 + 10));
        	g.drawString(df.format(forceX2), x1, y1);
        } else if (forceX2 < 0) {
            // 右端の梁の位置に
        	int x = (int)lengthOfBeam;
        	int y = (int)(-((lengthOfColumn1 + lengthOfColumn2) + 3));
        	double width = forceX2 * magf;

        	Arrow.drawArrow(g, x, y, width, Arrow.RIGHT);

        	int x1 = (int)(lengthOfBeam + 30);
        	int y1 = (int)(-((lengthOfColumn1 + lengthOfColumn2) + 3 + 10));
        	g.drawString(df.format(forceX2), x1, y1);
        }
    }


    // x3方向の力
    public void forceX3Draw(Graphics g, StructureMultiStoryFrame structure, ForceMultiStoryFrame force) {
    	double lengthOfBeam = structure.getLengthOfBeam();  // 梁の長さ
    	double lengthOfColumn1 = structure.getLengthOfColumn1();  // 柱1の長さ
    	double lengthOfColumn2 = structure.getLengthOfColumn2();  // 柱2の長さ
    	double lengthOfColumn3 = structure.getLengthOfColumn3();  // 柱3の長さ
    	double lengthOfColumn = lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3;

    	double magf = 0.7;
    	double forceX3 = force.getForceX3();  // 力


        if (forceX3 > 0) {  // +
            // 左端の梁の位置に
        	int x = 0;
        	int y = (int)(-((lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3) + 5));
        	double width = forceX3 * magf;

        	Arrow.drawArrow(g, x, y, width, Arrow.RIGHT);

        	int x1 = -30;
        	int y1 = (int)(-((lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3) + 5 + 10));
        	g.drawString(df.format(forceX3), x1, y1);
        } else if (forceX3 < 0) {
            // 右端の梁の位置に
        	int x = (int)lengthOfBeam;
        	int y = (int)(-((lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3) + 5));
        	double width = forceX3 * magf;

        	Arrow.drawArrow(g, x, y, width, Arrow.RIGHT);

        	int x1 = (int)(lengthOfBeam + 30);
        	int y1 = (int)(-((lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3) + 5 + 10));
        	g.drawString(df.format(forceX3), x1, y1);
        }
    }


}
