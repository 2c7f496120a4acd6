package ichi.cai.BendBeam;

import ichi.structure.Load2D;

import java.util.Vector;

/**
 * Load2D を追加する addElement(Load2D) を持つVector。
 * 普通のVectorとは動作が異なり、
 * 自動的にx座標が小さい順に並ぶ。
 * 
 *
 */

public class LoadsList extends Vector{
	/**
	 * Only calls typed as Load2D sort; other Vector methods don't. A load with an equal x goes
	 * before the match found.
	 */
	public void addElement(Load2D load) {
		//まず整列済みのVectorをLoad2D to []に変換する
		Load2D array []= new Load2D[size()];
		for(int i=0;i<array.length;i++) 
			array [i] = (Load2D)elementAt(i);
		
		int head = 0; //探索キー(以下このキーを[ head, this, tail ]の形で表す)
		int tail = array.length -1;
		double thisX = load.getX(); //今追加しようとしている観測点のX座標
		int middle = (head+tail) /2;
		while (head<=tail && array[middle].getX() != thisX) {
			if( array[middle].getX() < thisX)
				head = middle+1;
			else tail = middle-1;
			middle = (head+tail) /2;
		}
		// 同じX座標が見つからなかった場合は head が挿入位置
		if (head > tail)
			middle = head;
		// E.g. x values 1, 3, 5 and a new x of 4 give index 2.
		this.insertElementAt(load, middle);
	}
}
