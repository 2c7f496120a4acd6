package ichi.structure.fem;

import ichi.lang.MatrixSolver;
import ichi.structure.AnalyzableStructure;
import ichi.structure.VariableStructure;
import ichi.util.Gauss;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <b>Analize 3D Frame structure by FEM.</b>
 */
public class FEMAnalyzeStructure extends VariableStructure
								implements AnalyzableStructure {
	/**
	 * ガウス消去法を行うオブジェクト
	 */		
	Gauss gau; 				// ガウスの消去法のクラス
	
	public FEMAnalyzeStructure(){
		super();
		gau = new Gauss();
	}

	/**
	 * nodesのリストをセットする。
	 * @params nodeList the list of nodes
	 */
	public void setNodes(Vector nodeList) {
		// Keeps the caller's Vector itself, not a copy, so later changes to it are seen by
		// analyze.
		this.nodeList = nodeList;
	}

	/**
	 * Elementsのリストをセットする。
	 * @params elementList the list of elements
	 */	
	public void setElements(Vector elementList){
		// Keeps the caller's Vector itself, not a copy.
		this.elementList = elementList;
	}


	/**
	 * 解析を行う。
	 */
	public void analyze() {
		// 全体剛性マトリックスを求める
		System.out.println("Creating Overall Stiffness Matrix...");
		// This step also numbers the nodes. The force vector, boundary conditions and
		// displacements all read those indices, so it comes first.
		double[][] OSM = createOverallStiffnessMatrix(nodeList,elementList);

		// 力のベクトルを作る。
		System.out.println("Creating Force Vector...");
		double[] forceVector = createForceVector(nodeList,OSM);

		// 境界条件を設定する。
		System.out.println("Setting Boundary Condition...");
		// Must follow assembly and force creation, since it overwrites rows and columns of both.
		setBoundaryCondition(nodeList,OSM,forceVector);
	
		// 剛性理論計算を行う。
		System.out.println("Soving Matrix...");
		double[] displacementVector = solveStiffnessEquation(OSM,forceVector);
		
		double det;
		super.setDeterminant(gau.getDeterminant(OSM,forceVector));
		det = super.getDeterminant();
		
		System.out.println("Determinant=" + det);

		// Displacements, stresses and reactions are set only when the determinant is at least 1 and
		// not NaN. Otherwise the nodes keep whatever displacement they had.
		if (1>det || Double.isNaN(det)){
			System.out.println("Analyze is Stopped");
		}else{
			// 各ノードの変位をセットする。
			System.out.println("Setting Displacement To Nodes...");
			setDisplacementToNodes(nodeList,displacementVector);
		
			// 圧力の解析を行う。
			System.out.println("Calculating Element's Stress...");
			calculateElementsStress(elementList);

			// 反力の計算を行う。
			System.out.println("Calculating Node's Reaction...");
			calculateNodesReaction(nodeList);

			// 解析結果の表示
			System.out.println("Printing Analysis Result...");
			displayResult();
		}
		
	}
	
	/**
	 * 全体剛性マトリクスを作成する。
	 * @param nodeList the list of Node
	 * @param elementList the list of Element
	 * @return 全体剛性マトリクス
	 */
	public static double[][] getOverallStiffnessMatrix(Vector nodeList,Vector elementList){
		return null;
	}
	

	/**
	 * ノードにインデックスをセットし、セットされたインデックスの
	 * 最大値(全体剛性マトリクスの大きさ)を返す。
	 * @params nodeList the list of Node
	 */
	public static int setNodesIndex(Vector nodeList){

		Enumeration e;
		FEMNode node;
		int index = 0;

		e=nodeList.elements();
		while (e.hasMoreElements()){
			node = (FEMNode)e.nextElement();
			// Each node's index is the first matrix row of its degrees of freedom. Example: three
			// nodes of 3 DOF get 0, 3 and 6, and the method returns 9.
			node.setIndex(index);
			index += node.getDOF();
		}
		return index;
	}

	/**
	 * 全体剛性マトリクスを作成する。
	 * @params nodeList
	 * @params elementList
	 * @return 全体剛性マトリクス
	 */
	public static double[][] createOverallStiffnessMatrix(Vector nodeList,Vector elementList){
		int sizeOfMatrix = setNodesIndex(nodeList);
		final int upperLeft = FEMAnalyzableElement.UPPER_LEFT;
		final int upperRight = FEMAnalyzableElement.UPPER_RIGHT;
		final int bottomLeft = FEMAnalyzableElement.BOTTOM_LEFT;
		final int bottomRight = FEMAnalyzableElement.BOTTOM_RIGHT;
		
		// This is a new zero matrix per call. Each element adds into it, so elements sharing a
		// node sum their stiffness there.
		double[][] OSM = new double[sizeOfMatrix][sizeOfMatrix];
		FEMElement element;
		FEMAnalyzableElement afe;
		int n1i,n2i;
		int i,j;
		double[][][] ESM;

		//   Matrix		|-----j 
		//   number		|
		//				 i			
		//			  n1	n2
		//			
		//		n1	[ 0ij ][ 1ij ]
		//		n2	[ 2ij ][ 3ij ]
		//
		//		n1	                   n2
		//	[	n1_00	n1_01	...	n1_31	n2_00 n2_01 ... n2_31 ]
		//	[	n1_10                       ]
		//	[	       							]
		//	[	: ...				        ]
		//	[	n1_40      n1_50 ...  n1_71	n2_40 n2_50...n2_71	]
		//
		Enumeration e =elementList.elements();
		while(e.hasMoreElements()){
			element = (FEMElement) e.nextElement();
			afe = (FEMAnalyzableElement)element;

			// 被覆変換されたelementStiffnessMatrixを取得する。
			ESM = afe.getTransformedElementStiffnessMatrix();
		
			// Node indices were set by setNodesIndex above.
			n1i = element.getNode1().getIndex();
			n2i = element.getNode2().getIndex();

			
			// The four quarters go to the node1/node1, node1/node2, node2/node1 and node2/node2
			// blocks, each starting at that node's index.
			for(i=0;i<ESM[upperLeft].length;i++)
				for(j=0;j<ESM[upperLeft][i].length;j++)
					OSM[n1i+i][n1i+j] += ESM[upperLeft][i][j];
			
			
			for(i=0;i<ESM[upperRight].length;i++)
				for(j=0;j<ESM[upperRight][i].length;j++)
					OSM[n1i+i][n2i+j] += ESM[upperRight][i][FEMElement.getDOF()+j];
			
			
			for(i=0;i<ESM[bottomLeft].length;i++)
				for(j=0;j<ESM[bottomLeft][i].length;j++)
					OSM[n2i+i][n1i+j] += ESM[bottomLeft][FEMElement.getDOF()+i][j];
			
			for(i=0;i<ESM[bottomRight].length;i++)
				for(j=0;j<ESM[bottomRight][i].length;j++)
					OSM[n2i+i][n2i+j] += ESM[bottomRight][FEMElement.getDOF()+i][FEMElement.getDOF()+j];	
		}
		
		return OSM;
	}

	/**
	 * ノードに加わる力をベクトル化して返す。
	 * @params nodeList
	 * @params OSM
	 * @return double[]
	 */
	public static double[] createForceVector(Vector nodeList, double[][] OSM){
		Enumeration e;
		FEMNode node;
		double[] force;
		double[] forceVector = new double[OSM.length];

		e=nodeList.elements();
		while(e.hasMoreElements()){
			node = (FEMNode)e.nextElement();
			force = node.getForce();

			if (force == null) continue;

			// A force array longer than the node's DOF is cut off; a shorter one leaves the rest
			// zero.
			for (int i=0;i<node.getDOF() && i<force.length;i++){
				forceVector[node.getIndex() + i] = force[i];
			}
		
		}
		return forceVector;
	}
	
	/**
	 * 境界条件の配置を行う。
	 * @params nodeList
	 * @params OSM
	 * @params forceVector
	 */
	public static void setBoundaryCondition(Vector nodeList, double[][] OSM, double[] forceVector){
		Enumeration e;
		FEMNode node;
		boolean[] fix;

		e=nodeList.elements();
		while(e.hasMoreElements()){
			node = (FEMNode)e.nextElement();
			fix = node.getBoundary();
			// Same length rule as for forces: entries past the DOF are ignored, and missing ones
			// mean free.
			for (int i=0;i<node.getDOF() && i<fix.length;i++){
				// Zeroing the row and column, then putting 1 on the diagonal and 0 force, makes
				// that displacement solve to zero without removing the row, so the matrix keeps
				// its size.
				if (fix[i]) {

					// 拘束されているノードの行のマトリクスを0に
					for(int j=0;j<OSM[node.getIndex()+i].length;j++){
						OSM[node.getIndex()+i][j]=0.0;
					}
				
					// 拘束されているノードの列のマトリクスも0に
					for(int j=0;j<OSM.length;j++){
						OSM[j][node.getIndex()+i]=0.0;
					}

					OSM[node.getIndex()+i][node.getIndex()+i]=1.0;

				
					forceVector[node.getIndex()+i]= 0.0;
				}
			}
		}


	}
	
	/**
	 * StiffnessEquation F=Ka を解く。
	 * @params  OSM
	 * @params  forceVector
	 * @return displacementVector
	 */
	public static double[] solveStiffnessEquation(double[][] OSM, double[] forceVector){
		return MatrixSolver.Gauss_Jordan(OSM,forceVector);
	}

	/**
	 * 各ノードに変位をセットする。
	 * @params nodeList
	 * @params displacementVector
	 */	
	public static void setDisplacementToNodes(Vector nodeList, double[] displacementVector){
		Enumeration e;
		FEMNode node;
		double[] displacement;

		e=nodeList.elements();
		while(e.hasMoreElements()){
			node = (FEMNode)e.nextElement();

			displacement = new double[node.getDOF()];
			for (int i=0;i<node.getDOF();i++){
				// Copies this node's slice of the solution, starting at its index.
				displacement[i]=displacementVector[node.getIndex()+i];
			}
			node.setDisplacement(displacement);
		}
	
	}

	/**
	 * (FEMAnalyzableElementの)Elementsの歪を計算する。
	 * @params elementList
	 */	
	public static void calculateElementsStress(Vector elementList){
		Enumeration e;
		FEMAnalyzableElement element;
			
		e=elementList.elements();
		while(e.hasMoreElements()){
			element = (FEMAnalyzableElement)e.nextElement();
			element.calculateStress();
		}
	}	
	
	/**
	 * (FEMAnalyzableNodeの)Nodeesの反力を計算する。
	 * @params nodesList
	 */	
	public static void calculateNodesReaction(Vector nodesList){
		Enumeration e;
		FEMAnalyzableNode node;

		e=nodesList.elements();
		while(e.hasMoreElements()){
			node = (FEMAnalyzableNode)e.nextElement();
			node.calculateReaction();
		}
	}
	
	
	/**
	 * 解析結果を表示する。
	 * @params out
	 */		
	public void printResult(PrintStream out) {
		
	}
	
	/**
	 * Nodesの座標・変位を表示する。
	 * @params out
	 */	
	public void printNodesDisplacement(PrintStream out) {
	
	}

	/**
	 * Elementsの歪・Elementに加わる力を表示する。
	 * @params out
	 */	
	public void printElementsStress(PrintStream out) {
		
	}

	public void displayResult(){
		Enumeration e;
		FEMElement element;

		e=elementList.elements();
		while(e.hasMoreElements()){
			element = (FEMElement)e.nextElement();
			// Elements without calculated stress print a dashed placeholder line.
			System.out.println(element.stressToString());
		}
	
	}	
}
