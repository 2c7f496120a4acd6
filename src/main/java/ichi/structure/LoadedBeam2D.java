/*
 * A beam whose concentrated loads are kept ordered by X in a ConcentratedLoad2DList. Every change
 * of a load's position is clamped to the span from 0 to the beam length. The change is then
 * followed by loadList.sort, so the order matches the final X. nextLoad steps through the loads in
 * X order and wraps around.
 */
package ichi.structure;

/**
 * <p>Description:集中荷重を作用させられる梁．</p>
 */

public class LoadedBeam2D extends Beam{
    ConcentratedLoad2DList loadList = new ConcentratedLoad2DList();

    public LoadedBeam2D() {
    }

    /**
     * No re-sort is needed because clamping to one maximum keeps the order: loads at 8, 12 and 15
     * with length 10 become 8, 10 and 10.
     */
    public void setLength(double l){
        super.setLength(l);
        //集中荷重の座標で，はみ出しているものを調整
        ConcentratedLoad2D load;
        for(int i = 0; i < loadList.size(); i++){
            load = loadList.getConcentratedLoad2DAt(i);
            if(load.getX() > getLength()){
                load.setX(getLength());
            }
        }
    }

    public void addLoad(ConcentratedLoad2D load){
        if(load == null){
            return;
        }
        loadList.addLoad2D(load);
    }

    public void removeLoad(ConcentratedLoad2D load){
        if(load == null){
            return;
        }
        loadList.removeElement(load);
    }

    /**
     * Sorting comes after clamping so the reinsertion uses the X the load ends up with.
     */
    public void translateLoad(ConcentratedLoad2D load, double x, double y){
        load.translate(x,y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0.0d){
            load.setX(0.0d);
        }
        loadList.sort(load);
    }

    public void setLocationOfLoad(ConcentratedLoad2D load, double x, double y){
        load.setLocation(x,y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0.0d){
            load.setX(0.0d);
        }
        loadList.sort(load);
    }

    public ConcentratedLoad2D[] getLoads(){
        return loadList.toConcentratedLoad2DArray();
    }

    /**
     * Returns the live list; changing a load's X directly leaves the order stale until sort is
     * called.
     */
    public ConcentratedLoad2DList getLoadList(){
        return loadList;
    }

    public ConcentratedLoad2D nextLoad(ConcentratedLoad2D load){
        return loadList.nextConcentratedLoad2D(load);
    }

}
