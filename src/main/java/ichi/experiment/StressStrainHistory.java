package ichi.experiment;

/**
 *This class is for memorize stresses and strains.<p>
 *You have to set size by the shape of graph.<p>
 *What you can see, you can see it on this class canvas.
 *This is a memory.<p>
 *This class don't have graphics, only memory.<p>
 *Practically, when you plot graphics, 
 *you have to use this in the program of graphics.<p>
 */

public class StressStrainHistory {
	double[] strain;
	double[] stress;
	int size = 1000;
	int current;
	
	public StressStrainHistory(){
		setSize(size);
		current = 0;
	}
	
	public StressStrainHistory(int newSize){
		setSize(newSize);
		current = 0;
	}
	
	/**
	 * Replaces both arrays and drops all stored values. current is not reset.
	 */
	public void setSize(int newSize){
		strain = new double[newSize];
		stress = new double[newSize];
		size = newSize;
	} 

	public int getSize(){
		return size;
	}

	/**
	 * When the arrays are full, both are doubled, keeping the stored values.
	 */
	public void add(double strainValue,double stressValue){
		if(current == size){
			strain = java.util.Arrays.copyOf(strain, size * 2);
			stress = java.util.Arrays.copyOf(stress, size * 2);
			size = size * 2;
		}
		strain[ current ] = strainValue;
		stress[ current ] = stressValue;
		current ++;
	}
	
	/**
	 * Returns the whole array, but only the first getCurrentSize entries hold data.
	 */
	public double[] getStressHistory(){
		return stress;
	}

	public double[] getStrainHistory(){
		return strain;
	}
	
	public int getCurrentSize(){
		return current;
	}
}
