/*
 * Draws a roller support symbol: a triangle with its apex on the anchor point, a base behind it,
 * and a separate roller line a further rollerHeight beyond that base. Sizes are static fields, so
 * all instances and the static helpers share them, and setSize changes them for all. The instance
 * draw methods forward the stored x, y and theta to the static angle version. The direction
 * overloads map 1 to 4 onto 0, π/2, π and 3π/2 before reaching that same code. The angle versions
 * translate the Graphics to the anchor, draw through a RotatableGraphics wrapper, then translate
 * back.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * ローラー支点を表す図形．
 */
public class RollerSupport extends Shape{

  /** 塗りつぶし色 */
  protected static Color fillColor = Color.yellow;
  /** 描画色 */
  protected static Color drawColor = Color.black;

  /** 幅の長さ */
  protected static int width = 20;
  /** 高さ */
  protected static int height = 13;
  /** ローラー径の長さ */
  protected static int rollerHeight = 5;
  
  /**
   * デフォルトのコンストラクタ．
   */
  public RollerSupport(){
    super();
  }

  /**
   * 基準点を指定するコンストラクタ．
   */
  public RollerSupport(int x, int y){
    super(x, y);
  }

  /**
   * 基準点と角度を指定するコンストラクタ
   */
  public RollerSupport(int x, int y, double theta){
    super(x, y, theta);
  }
  
  /**
   * サイズを指定する．
   */
  public void setSize(int width, int height, int rollerHeight){
    // These fields are static, so this call resizes every roller support drawn afterwards,
    // including those drawn through the static methods.
    this.width = width;
    this.height = height;
    this.rollerHeight = rollerHeight;
  }
  
  /**
   * 図形を描画する．
   */
  public void draw(Graphics g){
    draw(g, x, y);
  }

  /**
   * 指定した位置に図形を描画する．
   */
  public void draw(Graphics g, int x, int y){
    // theta is a double, so this resolves to the static angle overload rather than the direction
    // one.
    draw(g, x, y, theta);
  }
  
  /**
   * 図形を描画する．
   * direction: 方向 (1 から 4)
   */
  public static void draw(Graphics g, int x, int y, int direction){
    draw(g, x, y, width, height, rollerHeight, direction); 
  }

  /**
   * 図形を塗り潰す．
   * direction: 方向 (1 から 4)
   */
  public static void fill(Graphics g, int x, int y, int direction){
    fill(g, x, y, width, height, rollerHeight, direction);
  }

  /**
   * 図形を描画する．
   * angle: 角度
   */
  public static void draw(Graphics g, int x, int y, double angle){
    draw(g, x, y, width, height, rollerHeight, angle);
  }

  /**
   * 図形を描画する．
   * direction: 方向
   */
  public static void draw(Graphics g, int x, int y, 
                          int width, int height, int rollerHeight, 
                          int direction){
    // Only directions 1 to 4 are recognised; any other value draws nothing.
    if(direction == 1){
      draw(g, x, y, width, height, rollerHeight, 0.0);
    }else if(direction == 2){
      draw(g, x, y, width, height, rollerHeight, Math.PI/2);
    }else if(direction == 3){
      draw(g, x, y, width, height, rollerHeight, Math.PI);
    }else if(direction == 4){
      draw(g, x, y, width, height, rollerHeight, Math.PI*3/2);
    }
  }

  /**
   * 図形を塗り潰す．
   * direction: 方向
   */
  public static void fill(Graphics g, int x, int y, 
                          int width, int height, int rollerHeight,
                          int direction){
    // As with draw, a direction outside 1 to 4 fills nothing.
    if(direction == 1){
      fill(g, x, y, width, height, rollerHeight, 0.0);
    }else if(direction == 2){
      fill(g, x, y, width, height, rollerHeight, Math.PI/2);
    }else if(direction == 3){
      fill(g, x, y, width, height, rollerHeight, Math.PI);
    }else if(direction == 4){
      fill(g, x, y, width, height, rollerHeight, Math.PI*3/2);
    }
  }

  /**
   * 右向きのローラー支点を描く．
   */
  public static void drawRightRollerSupport(Graphics g, int x, int y, 
                                            int width, int height, int rollerHeight){
    // 支点の基準線
    g.drawLine(-height, -width/2, -height, width/2);
    // 支点からローラーへ
    g.drawLine(-height, -width/2, 0, 0); // 上半分
    // These four helpers draw relative to the origin and ignore their x and y parameters, so the
    // caller must already have translated the Graphics to the anchor; here the base is at x =
    // -height, so the apex points right.
    g.drawLine(-height, width/2, 0, 0); // 下半分
    // ローラー
    g.drawLine(-height-rollerHeight, -width/2, -height-rollerHeight, width/2);
  }

  /**
   * 上向きのローラー支点を描く．
   */
  public static void drawTopRollerSupport(Graphics g, int x, int y, 
                                          int width, int height, int rollerHeight){
    // 支点の基準線
    g.drawLine(-width/2, height, width/2, height);
    // 支点からローラーへ
    g.drawLine(-width/2, height, 0, 0); // 左半分
    // The base sits at y = +height, below the apex in AWT coordinates, so the symbol points up.
    g.drawLine(width/2, height, 0, 0); // 右半分
    // ローラー
    g.drawLine(-width/2, height+rollerHeight, width/2, height+rollerHeight);
  }

  /**
   * 左向きのローラー支点を描く．
   */
  public static void drawLeftRollerSupport(Graphics g, int x, int y, 
                                            int width, int height, int rollerHeight){
    // 支点の基準線
    g.drawLine(height, -width/2, height, width/2);
    // 支点からローラーへ
    g.drawLine(height, -width/2, 0, 0); // 上半分
    // The base sits at x = +height, so the apex points left.
    g.drawLine(height, width/2, 0, 0); // 下半分
    // ローラー
    g.drawLine(height+rollerHeight, -width/2, height+rollerHeight, width/2);
  }


  /**
   * 下向きのローラー支点を描く．
   */
  public static void drawBottomRollerSupport(Graphics g, int x, int y, 
                                          int width, int height, int rollerHeight){
    // 支点の基準線
    g.drawLine(-width/2, -height, width/2, -height);
    // 支点からローラーへ
    g.drawLine(-width/2, -height, 0, 0); // 左半分
    // The base sits at y = -height, above the apex, so the symbol points down.
    g.drawLine(width/2, -height, 0, 0); // 右半分
    // ローラー
    g.drawLine(-width/2, -height-rollerHeight, width/2, -height-rollerHeight);
  }


  /**
   * 三角形の Polygon を返す．
   */
  private static Polygon getPolygon(int x, int y, int width, int height){
    // The triangle has its apex at the origin and its base at x = -height; x and y are unused
    // because the callers translate first. With the default sizes the points are (-13, -10), (-13,
    // 10) and (0, 0).
    Polygon poly = new Polygon();
    poly.addPoint(-height, -width/2);
    poly.addPoint(-height, width/2);
    poly.addPoint(0, 0);
    return poly;
  }
  
  /**
   * 図形を描画する．
   * theta: ラジアン
   */
  public static void draw(Graphics grp, int x, int y, 
                          int width, int height, int rollerHeight, 
                          double theta){
    // The origin is moved to the anchor so the shape can be built around (0, 0). The matching
    // translate at the end restores the caller's origin; without it, everything drawn afterwards
    // would be offset.
    grp.translate(x, y);
    RotatableGraphics g = new RotatableGraphics(grp, theta);

    Polygon poly = getPolygon(x, y, width, height);
    g.drawPolygon(poly);
    // The roller line lies rollerHeight past the base, at x = -18 with the defaults, and spans the
    // same width as the base.
    g.drawLine(-height-rollerHeight, -width/2, -height-rollerHeight, width/2);

    grp.translate(-x, -y);
  }

  /**
   * 図形を塗り潰す．
   * theta: ラジアン
   */
  public static void fill(Graphics grp, int x, int y, 
                          int width, int height, int rollerHeight, 
                          double theta){
    grp.translate(x, y);
    RotatableGraphics g = new RotatableGraphics(grp, theta);

    Polygon poly = getPolygon(x, y, width, height);
    // The triangle is filled in the Graphics' current colour.
    g.fillPolygon(poly);

    // The colour is switched to drawColor for the roller line and stays that way after return, so
    // a caller that fills again must set its colour first.
    grp.setColor(drawColor);
    g.drawLine(-height-rollerHeight, -width/2, -height-rollerHeight, width/2);

    grp.translate(-x, -y);
  }

}
