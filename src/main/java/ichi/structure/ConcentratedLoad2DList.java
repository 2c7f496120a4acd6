/*
 * Keeps concentrated loads in a Vector ordered by ascending X of their point of action. addLoad2D
 * puts each new load at its sorted place. After a stored load's X changes, sort must be called so
 * that load is moved back into order. Elements are read back through a cast to ConcentratedLoad2D,
 * so every stored load must be of that type.
 */
package ichi.structure;

import java.util.NoSuchElementException;
import java.util.Vector;

public class ConcentratedLoad2DList extends Vector {
    public ConcentratedLoad2DList() {
        super();
    }

    public ConcentratedLoad2D getConcentratedLoad2DAt(int i){
        return (ConcentratedLoad2D) elementAt(i);
    }

    public ConcentratedLoad2D[] toConcentratedLoad2DArray(){
        ConcentratedLoad2D[] loads = new ConcentratedLoad2D[size()];
        for(int i = 0; i < size(); i++){
            loads[i] = (ConcentratedLoad2D) elementAt(i);
        }
        return loads;
    }

    /**
     * Given the last load, this returns the first one. An empty list makes lastElement throw,
     * which yields null. A load that is not in the list gives indexOf -1, so element 0 is
     * returned.
     */
    public ConcentratedLoad2D nextConcentratedLoad2D(Object load) {
        try {
            if (load == lastElement()) {
                return (ConcentratedLoad2D) firstElement();
            }
            else {
                return (ConcentratedLoad2D) elementAt(indexOf(load) + 1);
            }
        }catch (NoSuchElementException noe) {
            return null;
        }
    }

    /**
     * 二分探索で挿入位置を決定し，そこに挿入
     * @param load Load2D
     */
    public void addLoad2D(Load2D load){
        if(size() == 0){
            addElement(load);
            return;
        }

        int low = 0;
        int upper = size() - 1;
        double key = load.getX();

        //インデックスが0の要素のX座標より，追加したいLoadのX座標が小さかったら一番前に追加
        if(key < getConcentratedLoad2DAt(low).getX()){
            super.insertElementAt(load, 0);
        }else if(key > getConcentratedLoad2DAt(upper).getX()){
            //最後の要素のX座標より，追加したいLoadのX座標が大きかったら一番後ろに追加
            super.addElement(load);
        }else{
            // low and upper bracket key; the loop stops when they are adjacent or middle holds an
            // equal X, and the load goes in after middle. With X values 0, 2, 4, 6 and key 3:
            // middle 1 moves low to 1, middle 2 moves upper to 2, middle becomes 1, the loop ends
            // and the load goes to index 2.
            int middle = (low + upper) / 2;
            while(!(low+1 >= upper || (getConcentratedLoad2DAt(middle).getX() == key))){
                //量の方が大きければ下限値の位置を，少ない方を上限値の位置を更新
                if(getConcentratedLoad2DAt(middle).getX() < key){
                    low = middle;
                }else{
                    upper = middle;
                }
                middle = (low + upper) / 2;
            }
            middle++;   //配列のインデックスとの関係で，1ずらす
            super.insertElementAt(load, middle);
        }
    }

    /**
     * Removes the first occurrence of the load and reinserts it by its current X.
     */
    public void sort(Load2D load){
        removeElement(load);
        addLoad2D(load);
    }
}
