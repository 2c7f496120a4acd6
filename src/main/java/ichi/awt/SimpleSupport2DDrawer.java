package ichi.awt;

import ichi.structure.SimpleFixedEnd2D;
import ichi.structure.SimplePinSupport2D;
import ichi.structure.SimpleRollerSupport2D;
import ichi.structure.SimpleSupport2D;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;
import java.awt.Graphics;

/** 単純な2次元支点の描画.
 *  <code>SimpleSupport2DDrawer</code>は単純な2次元支点の描画を行う.
 *
 *  <p>2次元の支点は描画時に大きさを持つために,描画で示す支点と支点座標の
 *  関係をあらかじめ決めておく必要がある.
 *  そのために,描画時の支点の一般的な位置を次のように設定する.</p>
 *
 *  <p><pre>
 *   x → 支点
 * ＝＝＝＝＝</pre>
 *  実際に支点座標と支点とを一致させる場合,
 *  <code>drawSupportOnNode</code>メソッドにノードの直径を
 *  渡すことで実現される.</p>
 *
 */
public class SimpleSupport2DDrawer extends RealObjectDrawer{
    /** 単純な2次元支点描画のデフォルトのコンストラクタ. */
    public SimpleSupport2DDrawer(){}

    /** 単純な2次元実支点描画のコンストラクタ.
     *  @param mag 拡張率
     */
    public SimpleSupport2DDrawer(DrawingMagnification mag){
	super(mag);
    }


    ///////////////////////////////////////////////////////////////////////////
    // フィールド
    ///////////////////////////////////////////////////////////////////////////
    /** 塗りつぶし色 */
    protected static Color fillColor = java.awt.Color.yellow;
    /** 描画色 */
    protected static Color drawColor = java.awt.Color.black;


    ///////////////////////////////////////////////////////////////////////////
    // 描画メソッド
    ///////////////////////////////////////////////////////////////////////////
    /** 単純な２次元支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param supports 描画する支点
     */
    public void draw(Graphics g, SimpleSupport2D[] supports){
	// Uses the stored magnification; if it is null, the coordinate helpers throw
	// NullPointerException.
	draw(g, getDrawingMagnification(), supports);
    }

    /** 単純な２次元支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param supports 描画する支点
     */
    public static void draw(Graphics g, DrawingMagnification mag, SimpleSupport2D[] supports){
	// An empty array draws nothing. A null element matches no instanceof branch and is skipped.
	for(int i = 0; i < supports.length; i++){
	    drawSupport(g, mag, supports[i]);
	}
    }

    /** ２次元単純支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param support 描画する支点
     */
    public static void drawSupport(Graphics g, DrawingMagnification mag, SimpleSupport2D support){
	// The first matching type wins, so the order of these checks decides which picture a support
	// belongs to. Null and any other subtype draw nothing.
	if(support instanceof SimpleRollerSupport2D){
	    drawSupport(g, mag, (SimpleRollerSupport2D)support);
	}else if(support instanceof SimplePinSupport2D){
	    drawSupport(g, mag, (SimplePinSupport2D)support);
	}else if(support instanceof SimpleFixedEnd2D){
	    drawSupport(g, mag, (SimpleFixedEnd2D)support);
	}

    }

    /** ２次元ローラー支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param roller 描画する支点
     */
    public static void drawSupport(Graphics g, DrawingMagnification mag, SimpleRollerSupport2D roller){
	// Coordinates are scaled and truncated by getX and getY. The direction is passed on unchanged.
	RollerSupport.draw(g, getX(mag, roller), getY(mag, roller), roller.getDirection());
    }

    /** ２次元ピン支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param pin 描画する支点
     */
    public static void drawSupport(Graphics g, DrawingMagnification mag, SimplePinSupport2D pin){
	PinSupport.draw(g, getX(mag, pin), getY(mag, pin), pin.getDirection());
    }

    /** ２次元固定支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param fix 描画する支点
     */
    public static void drawSupport(Graphics g, DrawingMagnification mag, SimpleFixedEnd2D fix){
	FixedEnd.draw(g, getX(mag, fix), getY(mag, fix), fix.getDirection());
    }

    /** ２次元単純支点の塗りつぶし描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param support 描画する支点
     */
    public static void fillSupport(Graphics g, DrawingMagnification mag, SimpleSupport2D support){
	if(support instanceof SimpleRollerSupport2D){
	    fillSupport(g, mag, (SimpleRollerSupport2D)support);
	}else if(support instanceof SimplePinSupport2D){
	    fillSupport(g, mag, (SimplePinSupport2D)support);
	}else if(support instanceof SimpleFixedEnd2D){
	    fillSupport(g, mag, (SimpleFixedEnd2D)support);
	}
    }

    /** ２次元ローラー支点の塗りつぶし描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param roller 描画する支点
     */
    public static void fillSupport(Graphics g, DrawingMagnification mag, SimpleRollerSupport2D roller){
	RollerSupport.fill(g, getX(mag, roller), getY(mag, roller), roller.getDirection());
    }

    /** ２次元ピン支点の塗りつぶし描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param pin 描画する支点
     */
    public static void fillSupport(Graphics g, DrawingMagnification mag, SimplePinSupport2D pin){
	PinSupport.fill(g, getX(mag, pin), getY(mag, pin), pin.getDirection());
    }

    /** ２次元固定支点の塗りつぶし描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 描画の拡張率
     *  @param fix 描画する支点
     */
    public static void fillSupport(Graphics g, DrawingMagnification mag, SimpleFixedEnd2D fix){
	FixedEnd.fill(g, getX(mag, fix), getY(mag, fix), fix.getDirection());
    }


    /** ノード上に支点の描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 支点の描画の拡張率
     *  @param support 描画する支点
     *  @param nodesDiameter ノードの直径
     *
     *
     */
    public static void drawSupportOnNode(Graphics g, DrawingMagnification mag, SimpleSupport2D support, int nodesDiameter){
	// Direction 1 shifts left, 3 right, 2 down and 4 up by half the diameter in AWT screen axes;
	// any other value draws with no offset.
	final int direction = support.getDirection();
	int offx = 0;
	int offy = 0;
	// 支点の向き(1〜4)に応じてノードの半径分ずらす
	if(direction == 2){
	    // Integer division truncates, e.g. a diameter of 9 gives an offset of 4 and the negative
	    // cases give -4.
	    offy = nodesDiameter / 2;
	}else if(direction == 4){
	    offy = - nodesDiameter / 2;
	}else if(direction == 1){
	    offx = - nodesDiameter / 2;
	}else if(direction == 3){
	    offx = nodesDiameter / 2;
	}
	// Shifts g's origin so the support is drawn at the edge of the node instead of its center.
	g.translate(offx, offy);
	drawSupport(g, mag, support);
	// Undoes the shift so g returns to the caller's origin. This runs only if drawing returns
	// normally.
	g.translate(-offx, -offy);
    }


    /** ノード上に支点の塗りつぶし描画.
     *  @param g 描画先のグラフィックオブジェクト
     *  @param mag 支点の描画の拡張率
     *  @param support 描画する支点
     *  @param nodesDiameter ノードの直径
     *
     */
    public static void fillSupportOnNode(Graphics g, DrawingMagnification mag, SimpleSupport2D support, int nodesDiameter){
	// Same offsets as drawSupportOnNode, so the filled and outlined supports line up.
	final int direction = support.getDirection();
	int offx = 0;
	int offy = 0;
	// 支点の向き(1〜4)に応じてノードの半径分ずらす
	if(direction == 2){
	    offy = nodesDiameter / 2;
	}else if(direction == 4){
	    offy = - nodesDiameter / 2;
	}else if(direction == 1){
	    offx = - nodesDiameter / 2;
	}else if(direction == 3){
	    offx = nodesDiameter / 2;
	}
	// The reverse translate after filling restores the caller's origin.
	g.translate(offx, offy);
	fillSupport(g, mag, support);
	g.translate(-offx, -offy);
    }


    ///////////////////////////////////////////////////////////////////////////
    // 内部メソッド
    ///////////////////////////////////////////////////////////////////////////
    /** 拡張率に基づくX座標を取得する.
     *  @param mag 拡張率
     *  @param support 支点
     */
    public static int getX(DrawingMagnification mag, SimpleSupport2D support){
	// Multiplies first and truncates after, e.g. x 0.37 at magnification 10 gives 3.7 and then 3.
	return (int)(support.getX() * mag.getXMagnification());
    }

    /** 拡張率に基づくY座標を取得する.
     *  @param mag 拡張率
     *  @param support 支点
     */
    public static int getY(DrawingMagnification mag, SimpleSupport2D support){
	// Same scaling for y, with no sign change, so the y direction of the magnification decides up
	// or down.
	return (int)(support.getY() * mag.getYMagnification());
    }
}
