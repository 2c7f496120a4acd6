/*
 * Adds row queries to GridSection: parts are picked by whether a horizontal line at a given y
 * passes through them, and their heights can be summed.
 */
package ichi.structure.section;

import java.util.Vector;

/**
 * GridSection に行の指定ができるようにするもの．
 */
public class GridSectionWithRow extends GridSection{

  /**
   * GridSectionPart 設定用コンストラクタ
   */
  public GridSectionWithRow(GridSectionPart[] parts){
    super(parts);
  }
  
  /**
   * 指定した行に含まれる GridSectionPart を返す．
   */
  public GridSectionPart[] getGridSectionPartsInRow(double y){
    return getGridSectionPartsInRow(parts, y);
  }
  
  /**
   * 指定した行に含まれる GridSectionPart を返す．
   */
  public static GridSectionPart[] getGridSectionPartsInRow(GridSectionPart[] parts, double y){
    Vector list = new Vector();
    for(int i = 0; i < parts.length; i++){
      // Rows are half-open: a part spanning 0 to 10 contains y from 0 up to but not including 10,
      // so a line on a shared edge belongs only to the part that starts there.
      if((parts[i].getY() <= y) && 
         (y < parts[i].getY()+parts[i].getHeight())){
        list.addElement(parts[i]);
      }
    }
    GridSectionPart[] p = new GridSectionPart[list.size()];
    for(int i = 0; i < list.size(); i++){
      p[i] = (GridSectionPart)list.elementAt(i);
    }
    return p;
  }

  /**
   * 指定した行に含まれる要素の高さの合計を返す．
   * 合計が 0 の場合は 0.0001 を返す．
   */
  public double getAreaLengthWithRow(GridSectionPart[] parts, double y){
    // The row is taken from the parts argument, not from this section's own array.
    GridSectionPart[] parts2 = getGridSectionPartsInRow(parts, y);
    double AreaLengthWithRow = 0;
    for(int i = 0; i < parts2.length; i++){
      AreaLengthWithRow += parts2[i].getHeight();
    }
    // An empty row gives 0.0001 instead of 0, so a caller dividing by this value stays finite.
    if(AreaLengthWithRow == 0){
      AreaLengthWithRow = 0.0001;
    }
    return AreaLengthWithRow;
  }
  
}
