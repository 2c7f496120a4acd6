/*
 * Attaches loads to a beam in a plain Vector kept in insertion order, with no sorting. setLength,
 * translateLoad and setLocationOfLoad keep a concentrated load's X between 0 and the beam length;
 * Y is not limited. getLoadList hands out the live Vector, so changes made through it bypass these
 * checks. getLoads returns a new array.
 */
package ichi.structure;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class LoadedBeam extends Beam {
    Vector loadList = new Vector();

    public LoadedBeam(){

    }

    /**
     * Clamps only the loads past the new end, so with length 10 a load at 12 moves to 10; each
     * entry is cast to Load2D here.
     */
    public void setLength(double l){
        super.setLength(l);
        //集中荷重の座標で，はみ出しているものを調整
        Enumeration e = loadList.elements();
        Load2D load;
        while(e.hasMoreElements()){
            load = (Load2D) e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                if(load.getX() > getLength()){
                    load.setX(getLength());
                }
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
    }

    public void addLoad(Load load){
        if(load == null){
            return;
        }
        loadList.addElement(load);
    }

    public void removeLoad(Load load){
        if(load == null){
            return;
        }
        loadList.removeElement(load);
    }

    /**
     * X is clamped after the move. With length 10, a load at 8 moved by 5 reaches 13 and is set to
     * 10; moved by -9 it reaches -1 and is set to 0.
     */
    public void translateLoad(Load2D.ConcentratedLoad load, double x, double y){
        load.translate(x,y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0.0d){
            load.setX(0.0d);
        }
    }

    public void setLocationOfLoad(Load2D.ConcentratedLoad load, double x, double y){
        load.setLocation(x,y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0.0d){
            load.setX(0.0d);
        }
    }

    public Load[] getLoads(){
        return (Load[])loadList.toArray(new Load[0]);
    }

    public Vector getLoadList(){
        return loadList;
    }

    /**
     * For an empty list, indexOf gives -1, which equals size - 1, so firstElement throws and null
     * is returned. A load that is not in a non-empty list yields the first element. The last load
     * wraps around to the first.
     */
    public Load nextLoad(Load load){
        try {
            if(load == null){
                return null;
            }
            int n = loadList.indexOf(load);
            if(n == loadList.size() - 1){
                return (Load) loadList.firstElement();
            }else{
                return (Load) loadList.elementAt(n + 1);
            }
        }catch (NoSuchElementException noe) {
            return null;
        }
    }
}//LoadedBeam-ends...
