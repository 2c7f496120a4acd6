/*
 * Two-node plane frame element with three degrees of freedom per node. It builds its local
 * stiffness as four 3x3 blocks from young, area, inertiaZ and the current length. It then rotates
 * those blocks into global axes with a matrix made from the direction cosines, and
 * FEMAnalyzeStructure sums them into the overall matrix. Once node displacements are set,
 * calculateStress gives the end forces in element axes, and getForceOnNode1/2 give them in global
 * axes.
 */
package ichi.structure.fem;

import ichi.lang.MatrixCalculator;

/**
 * <b>Frame2D用のFEMElementです。</b>
 */
public class FEMFrame2DElement extends FEMElement implements FEMAnalyzableElement {

	/**
	 * Per node the rows are axial translation, transverse translation and rotation, matching each
	 * 3x3 block below.
	 */
	public static final int DEGREES_OF_FREEDOM=3;

	/**
	 * Only inertiaZ enters the stiffness, so GJ and inertiaY are passed as 0.0.
	 */
	public FEMFrame2DElement(String name,FEMNode node1,FEMNode node2,double young,double area,double inertiaZ) {
		this(name,node1,node2,young, area,0.0,0.0,inertiaZ);
	}

	/**
	 * FEMFrame2DElementを構築する。
	 */
	public FEMFrame2DElement(String name,FEMNode node1,FEMNode node2,
      		double young,double area,double GJ,double inertiaY,double inertiaZ) {

		// The superclass takes the length and direction cosines from the node coordinates and
		// registers this element with both nodes. Coincident nodes give length 0, which makes the
		// cosines NaN.
		super(name,node1,node2,young, area,GJ,inertiaY,inertiaZ);

	}

    public static int getDOF(){
        return DEGREES_OF_FREEDOM; 
    }	


	
	public double[][][] getElementStiffnessMatrix(){
		// The length is recomputed from the current node coordinates, so moving a node changes the
		// result without rebuilding the element.
		return getElementStiffnessMatrix(young,area,getLength(),inertiaZ);
	};

	public static double[][][] getElementStiffnessMatrix(double young,double area,double length,double inertiaZ){
		double k;
		double zz2,zz6,zz12;
		// The blocks are indexed by the corner constants: node1-node1, node1-node2, node2-node1
		// and node2-node2. Entries that are never assigned stay 0, so axial and bending terms are
		// uncoupled.
		double[][][]  matrix = new double[4][3][3];


		// Example: with E=1, A=1, I=1 and L=2, k=0.5, zz2=1 (2EI/L), zz6=1.5 (6EI/L²), zz12=1.5
		// (12EI/L³), and the diagonal rotation term 2*zz2 is 2 (4EI/L).
		k =  young*area/length;
		zz2 = 2*young*inertiaZ/length;
		zz6= zz2*3/length;
		zz12= zz6*2/length;
		matrix[FEMAnalyzableElement.UPPER_LEFT][0][0] = 
		matrix[FEMAnalyzableElement.BOTTOM_RIGHT][0][0] = k;

		matrix[FEMAnalyzableElement.UPPER_RIGHT][0][0] =
		matrix[FEMAnalyzableElement.BOTTOM_LEFT][0][0] = -k;

		matrix[FEMAnalyzableElement.UPPER_LEFT][1][1] = 
		matrix[FEMAnalyzableElement.BOTTOM_RIGHT][1][1] = zz12;

		matrix[FEMAnalyzableElement.UPPER_RIGHT][1][1] =
		matrix[FEMAnalyzableElement.BOTTOM_LEFT][1][1] = -zz12;

		// With these signs UPPER_RIGHT is the transpose of BOTTOM_LEFT, which keeps the assembled
		// 6x6 matrix symmetric.
		matrix[FEMAnalyzableElement.UPPER_LEFT][1][2] = 
		matrix[FEMAnalyzableElement.UPPER_LEFT][2][1] = 
		matrix[FEMAnalyzableElement.UPPER_RIGHT][1][2] =
		matrix[FEMAnalyzableElement.BOTTOM_LEFT][2][1] = zz6;

		matrix[FEMAnalyzableElement.BOTTOM_RIGHT][1][2] =
		matrix[FEMAnalyzableElement.BOTTOM_RIGHT][2][1] =
		matrix[FEMAnalyzableElement.UPPER_RIGHT][2][1] =
		matrix[FEMAnalyzableElement.BOTTOM_LEFT][1][2] = -zz6;

		matrix[FEMAnalyzableElement.UPPER_LEFT][2][2] =
		matrix[FEMAnalyzableElement.BOTTOM_RIGHT][2][2] = 2*zz2;

		matrix[FEMAnalyzableElement.BOTTOM_LEFT][2][2] =
		matrix[FEMAnalyzableElement.UPPER_RIGHT][2][2] =  zz2;

		return matrix;
	}

	
	/***********************************************************************
	 * 被覆変換されたElementESMを取得する。
	 * @return ESM
	 ***********************************************************************/
	public double[][][] getTransformedElementStiffnessMatrix(){
		// cosX and cosY serve as the cosine and sine arguments of the rotation.
		return getTransformedElementStiffnessMatrix(getElementStiffnessMatrix(),getCosX(),getCosY());
	}

	/***********************************************************************
	 * Transform the ESM
	 * 
	 *  ( x0 )           ( x0' )
	 *  ( x1 )= LotateM ( x1' )
	 *                 tt
	 * Ka=TaKa'Ta  (Ka=LotateM^t ElementStiffnessMatrix LotateM)
	 * 
	 *
	 *  c00 c01 c02 0   0   0
	 *  c10 c11 c12 0   0   0
	 *  c20 c21 c22 0   0   0
	 *  0   0   0   c00 c01 c02
	 *  0   0   0   c10 c11 c12
	 *  0   0   0   c20 c21 c22
	 *  
	 *  		
	 *  x0x[i+0][j+0]	x0y[i+0][j+1] x0z[i+0][j+2]	x0ix[i+0][j+3]	x0iy[i+0][j+4]	x0iz[i+0][j+5]
	 *  
	 *  x1x[i+1][j+0]	x1y[i+1][j+1] x1z[i+1][j+2]	x1ix[i+1][j+3]	x1iy[i+1][j+4]	x1iz[i+1][j+5]
	 *  
	 *  x2x[i+2][j+0]	x2y[i+2][j+1] x2z[i+2][j+2]	x2ix[i+2][j+3]	x2iy[i+2][j+4]	x2iz[i+2][j+5]
	 *  
	 *   x0ix[i+3][j+0]	x0iy[i+3][j+1] x0iz[i+3][j+2]	x0ixi[i+3][j+3]	x0iyi[i+3][j+4]	x0izi[i+3][j+5]
     *  
	 *   x0ix[i+4][j+0]	x0iy[i+4][j+1] x0iz[i+4][j+2]	x0ixi[i+4][j+3]	x0iyi[i+4][j+4]	x0izi[i+4][j+5]
	 *  
	 *   x0ix[i+5][j+0]	x0iy[i+5][j+1] x0iz[i+5][j+2]	x0ixi[i+5][j+3]	x0iyi[i+5][j+4]	x0izi[i+5][j+5]
     *  
	 *        
	 *    |---------------> i
	 *    |
	 *    |
	 *    |
	 *    V
	 *    j	
	 *    	             
	 **************************************************************************/				
	public static double[][][] getTransformedElementStiffnessMatrix(double[][][] ESM,double costh,double sinth){
		// Transform-Matrix の生成
		double[][] transformationMatrix = new double[3][3];
		// T = [[c, s, 0], [-s, c, 0], [0, 0, 1]], so rotation passes through unchanged. For an
		// element along +y (c=0, s=1), T turns global (ux, uy, θ) into (uy, -ux, θ).
		transformationMatrix[0][0]=transformationMatrix[1][1]=costh;
		transformationMatrix[0][1]=sinth;
		transformationMatrix[1][0]=-sinth;
		transformationMatrix[0][2]=transformationMatrix[1][2]=transformationMatrix[2][0]=transformationMatrix[2][1]=0;
		transformationMatrix[2][2]=1.0;
	
		// One T serves all four blocks because both nodes share the element's orientation. Each
		// block is first right-multiplied by T.
		double[][][] dummyMatrix = new double[4][][];
		for (int i=0;i<4;i++){
			dummyMatrix[i] = MatrixCalculator.getProduct(ESM[i],transformationMatrix);
		}
	
		// Each block is then left-multiplied by MatrixCalculator.getLotate(T).
		double[][][] transformedESM = new double[4][][];
		for (int i=0;i<4;i++){
			transformedESM[i] = MatrixCalculator.getProduct(MatrixCalculator.getLotate(transformationMatrix),dummyMatrix[i]);
		}
		return transformedESM;
	}

	public double[][][] getMatrixForCalculatingStress(){
		return getMatrixForCalculatingStress(getElementStiffnessMatrix(),getCosX(),getCosY());
	}
	
	/**
	 * Only the right factor T is applied. Global node displacements are first turned into element
	 * components, so the forces come out in element axes.
	 */
	public static double[][][] getMatrixForCalculatingStress(double[][][] ESM,double costh,double sinth){
		// Transform-Matrix の生成
		double[][] transformationMatrix = new double[3][3];
		transformationMatrix[0][0]=transformationMatrix[1][1]=costh;
		transformationMatrix[0][1]=sinth;
		transformationMatrix[1][0]=-sinth;
		transformationMatrix[0][2]=transformationMatrix[1][2]=transformationMatrix[2][0]=transformationMatrix[2][1]=0;
		transformationMatrix[2][2]=1.0;
			
		double[][][] matrixForCalculatingStress = new double[4][][];
		for (int i=0;i<4;i++){
			matrixForCalculatingStress[i]= MatrixCalculator.getProduct(ESM[i],transformationMatrix);		
		}
		return matrixForCalculatingStress;
	}

	
	public double[][] getStress(){
		return stress;
	}
	

	
	/***********************************************************************
	 * 歪を求める。
	 * σe = [D]{ε}
	 * {ε} = [B]{u'} [B]=[D][T][B']
	 *
	 * B matrix σ=Eε
	 *
	 *  
	 *
	 *  		
	 *         -1   1  0				
	 *      A0 0   0  0   A0	=  A 				
	 *         1   -1 0
	 *         0   0  0		Area
	 *       L				Length
	 *    |-----> i
	 *    |\	
	 *    | A0
	 *    |  \
	 *    V   A1  
	 *    j    \ 		             
	 **************************************************************************/				
	public double[][] calculateStress(){

		// Reads node1 and node2 displacements, so call it only after they are set. The result is
		// also cached in the stress field.
		double[][][] matrixForCalculatingStress = getMatrixForCalculatingStress(getElementStiffnessMatrix(),getCosX(),getCosY());
			  
		this.stress = getStress(matrixForCalculatingStress,node1.getDisplacement(),node2.getDisplacement());
		return this.stress;
	}

	public static double[][] getStress(double[][][] matrixForCalculatingStress,double[] displacement1,double[] displacement2){
		// Row 0 holds the node1 forces (block 0·d1 + block 1·d2) and row 1 the node2 forces (block
		// 2·d1 + block 3·d2).
		double stress[][] = new double[2][];
		
		stress[0] = MatrixCalculator.getPlus(
					MatrixCalculator.getProductColumn(matrixForCalculatingStress[0],displacement1),
					MatrixCalculator.getProductColumn(matrixForCalculatingStress[1],displacement2));
			     
		stress[1] = MatrixCalculator.getPlus(
					MatrixCalculator.getProductColumn(matrixForCalculatingStress[2],displacement1),
					MatrixCalculator.getProductColumn(matrixForCalculatingStress[3],displacement2));

		return stress;
	}
	
	/**
	 * NodesからElementが受ける力を返す。
	 * UpperLeftのMatrixとDisplacementを積算して返す
	 */
	public double[] getForceOnNode1(){
		/* Node1のInnerForceを計算する。*/
		double[] force;
		double[][][] matrix;

		// The rotated blocks are applied to global displacements, so the result is in global axes.
		// The matrix is rebuilt on every call.
		matrix = getTransformedElementStiffnessMatrix();
		
		force = MatrixCalculator.getPlus(
								MatrixCalculator.getProductColumn(matrix[FEMAnalyzableElement.UPPER_LEFT],getNode1().getDisplacement()),
								MatrixCalculator.getProductColumn(matrix[FEMAnalyzableElement.UPPER_RIGHT],getNode2().getDisplacement()));
		return force;
	}
	
	public double[] getForceOnNode2(){
		double[] force;
		double[][][] matrix;

		matrix = getTransformedElementStiffnessMatrix();
		
		force = MatrixCalculator.getPlus(
				MatrixCalculator.getProductColumn(matrix[FEMAnalyzableElement.BOTTOM_LEFT],getNode1().getDisplacement()),		
				MatrixCalculator.getProductColumn(matrix[FEMAnalyzableElement.BOTTOM_RIGHT],getNode2().getDisplacement()));
		return force;
	}

	public double[] getForceOnNode(FEMNode node){
		// Compared by reference; a node not attached to this element gives null.
		if (node==getNode1()) return getForceOnNode1();
		if (node==getNode2()) return getForceOnNode2();
		return null;
	}
}
