/*
 * AWT canvas for composing a cross-section out of square grid cells. A mouse click toggles the
 * cell under the pointer in or out of a Vector of GridSectionPart objects. paint draws the grid,
 * every stored part and, once setGridSection has supplied a GridSectionWithRow, that section's
 * neutral axis as a red line. Model lengths and pixels are linked by lengthAGrid per pixelAGrid,
 * 10 units per 30 pixels by default, and paint and mouseClicked both convert with that same ratio.
 */
package ichi.structure.section;

import ichi.awt.GridDrawer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * GridSectionPart を定義するための領域．
 */
public class DefineGridSectionCanvas extends Canvas implements MouseListener{
  
  /**
   * 格子間の幅
   */
  int pixelAGrid = 30;

  /**
   * 格子間の長さ (ピクセル数に対応)
   */
  double lengthAGrid = 10;
  
  /**
   * GridSectionPart の集合
   */
  Vector partList = new Vector();

  /**
   * 重心軸を表すためのセクション
   */
  GridSectionWithRow section;
  
  /**
   * 描画する．
   */
  public void paint(Graphics g){
    Dimension d = getSize();  // 表示領域のサイズ取得

    // 格子の線の描画
    g.setColor(new Color((float)0.8, (float)0.8, (float)0.8));
    GridDrawer.drawGridLine(g, d, pixelAGrid);

    // 断面の描画    
    double lengthAPixel = lengthAGrid/pixelAGrid;
    // The model length per pixel computed just above is 10/30 with the defaults, so a part at x =
    // 10 maps to 30 pixels.
    g.setColor(java.awt.Color.darkGray);
    for(int i = 0; i < partList.size(); i++){
      GridSectionPart part = (GridSectionPart)partList.elementAt(i);
      // Each part is moved one pixel right and down and shrunk by one pixel, so a 10-unit cell at
      // x = 10 is filled from pixel 31 for 29 pixels, leaving a gap inside the 30-pixel grid cell.
      int x = (int)(part.getX()/lengthAPixel)+1;
      int y = (int)(part.getY()/lengthAPixel)+1;
      int width = (int)(part.getWidth()/lengthAPixel)-1;
      int height = (int)(part.getHeight()/lengthAPixel)-1;
      g.fillRect(x, y, width, height);
    }

    // 重心軸の描画
    if(section != null){
      // The axis value is scaled with the same ratio as the parts but without their one-pixel
      // offset; pixel y grows downward, as the parts' y does here.
      int neutralY = (int)(section.getNeutralAxis()/lengthAPixel);
      g.setColor(java.awt.Color.red);
      g.drawLine(0, neutralY, d.width, neutralY);
    }
  }

  /**
   * 格子間の幅を返す．
   */
  public int getPixelAGrid(){
    return pixelAGrid;
  }

  /**
   * 格子間の長さを返す．
   */
  public double getLengthAGrid(){
    return lengthAGrid;
  }
  
  /**
   * 断面要素を返す．
   */
  public GridSectionPart[] getGridSectionParts(){
    // Copies the Vector into a new array in list order; an empty list gives a zero-length array.
    GridSectionPart[] parts = new GridSectionPart[partList.size()];
    if(parts != null){
      for(int i = 0; i < parts.length; i++){
        parts[i] = (GridSectionPart)partList.elementAt(i);
      }
      return parts;
    }
    return null;
  }

  /**
   * 断面要素を設定する．
   */
  public void setGridSectionParts(GridSectionPart[] parts){
    // The whole list is replaced; a null array throws on parts.length after the list has already
    // been cleared.
    partList.removeAllElements();
    for(int i = 0; i < parts.length; i++){
      partList.addElement(parts[i]);
    }
  }

  /**
   * GridSectionPart を設定する．部分断面を描くために使用する．
   */
  public void setGridSection(GridSectionWithRow section){
    this.section = section;
  }

  /**
   * 常に null を返す．
   */
  public static GridSectionPart getGridSectionPart(){
    return null;
  }

    

  /**
   * Canvas の大きさを返す．
   */
  public Dimension getCanvasSize(){
    Dimension d = getSize();
    return d;
  }
    
    
    
    
  /**
   * マウスがクリックされたときの処理．
   */
  public void mouseClicked(MouseEvent event){
    double lengthAPixel = lengthAGrid/pixelAGrid;
    int width = pixelAGrid;
    int height = pixelAGrid;
    // 該当する要素を検索
    boolean flag = false;
    for(int i = 0; i < partList.size(); i++){
      GridSectionPart part = (GridSectionPart)partList.elementAt(i);
      // The hit test takes the part's top-left pixel and a full grid cell, inclusive on every
      // side, so a click on an edge shared by two cells removes whichever comes first in the list,
      // and only one part is removed per click.
      int sx = (int)(part.getX()/lengthAPixel);
      int sy = (int)(part.getY()/lengthAPixel);
      if(sx <= event.getX() && event.getX() <= sx+width
         && sy <= event.getY() && event.getY() <= sy+height){
        flag = true;
        partList.removeElement(part);
        break;
      }
    }
    // 該当する要素が無ければ追加
    if(!flag){
      // Integer division picks the cell: a click at (45, 70) gives cell (1, 2), which becomes a
      // part at (10, 20) in model units with the default sizes.
      int nx = event.getX() / pixelAGrid;
      int ny = event.getY() / pixelAGrid;
      GridSectionPart part = getGridSectionPart(nx, ny);
      partList.addElement(part);
    }
  }

  /**
   * GridSectionPart を生成する．
   * @param nx 格子 x 座標
   * @param ny 格子 y 座標
   */
  public GridSectionPart getGridSectionPart(int nx, int ny){
    // Cell indices are scaled by lengthAGrid, and every part made here is exactly one cell square.
    return new GridSectionPart(nx*lengthAGrid, ny*lengthAGrid, 
                               lengthAGrid, lengthAGrid);
  }

  /**
   * セクションを追加する．
   * @param part 断面要素
   */
  public void addGridSectionPart(GridSectionPart part){
    partList.addElement(part);
  }

  /**
   * 指定した格子シリアルの位置に断面要素を生成し，追加する．
   */
  public void addGridSectionPart(int nx, int ny){
    addGridSectionPart(getGridSectionPart(nx, ny));
  }



  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}

}
