package ichi.cai.BendBeam;

import ichi.structure.Beam;

/**
 *	梁において、詳細領域の情報を持つクラス。
 *	詳細領域には区間が分割されていて、
 *	開始区間、終了区間、開始位置、終了位置それぞれの情報が得られる。<p>
 */
public class DetailPartOfBeam extends DistributedPartOfBeam
{
	/**
	 *	詳細領域開始
	 *	Detail Start
	 */
	protected double detailStart;

	/**
	 *	詳細領域終了
	 *	Detail End
	 */
	protected double detailEnd;

	/**
	 *	引数の指定された梁に対して、1つのDetailPartOfBeamを作成する。
	 *
	 *	@param beam 梁
	 *	@param partPitch 梁の分割の個数
	 */
	public DetailPartOfBeam( Beam beam, int partPitch )
	{ super( beam, partPitch ); }

	/**
	 *	詳細領域をセットする。
	 *	@param detailPoint 詳細領域に含まれる位置
	 */
	public void setDetailPart( double detailPoint )
	{	double pitch = getLengthOfPart();
		// The region is always one part wide, e.g. pitch 10 and point 34 give parts 3 to 4, that
		// is 30 to 40. Truncation toward zero also maps points between -pitch and 0 to part 0.
		int startPartNum = (int)( detailPoint/pitch );
		int endPartNum = (int)( detailPoint/pitch ) + 1;
		// Both arguments are int, so this picks the part-number overload. An int passed to
		// setDetailStart or setDetailEnd likewise means a part number, not a position.
		setDetailPart( startPartNum, endPartNum );
	}

	/**
	 *	詳細領域をセットする。
	 *	@param startPartNum : 詳細領域開始位置の分割No
	 *	@param endPartNum : 詳細領域終了位置の分割No
	 */
	public void setDetailPart( int startPartNum, int endPartNum )
	{ setDetailPart( startPartNum * getLengthOfPart(), endPartNum * getLengthOfPart() ); }

	/**
	 *	詳細領域をセットする。
	 *	@param startDetail : 詳細領域開始位置
	 *	@param endDetail : 詳細領域終了位置
	 */
	public void setDetailPart( double startDetail, double endDetail )
	{ setDetailStart( startDetail );
	  // No check is made that start lies before end.
	  setDetailEnd( endDetail ); }

	/**
	 *	詳細領域開始No.をセットする。
	 *	@param detailStartPart : 詳細領域開始の開始No.
	 */
	public void setDetailStart( int detailStartPart )
	{ setDetailStart( detailStartPart * getLengthOfPart() ); }

	/**
	 *	詳細領域開始をセットする。
	 *	@param detailStart : 詳細領域の開始
	 */
	public void setDetailStart( double detailStart )
	{ this.detailStart = detailStart; }

	/**
	 * 	詳細領域終了No.をセットする。
	 *	@param detailEndPart : 詳細領域終了の分割No.
	 */
	public void setDetailEnd( int detailEndPart )
	{ setDetailEnd( detailEndPart * getLengthOfPart() ); }

	/**
	 * 詳細領域終了をセットする。
	 *	@param detailEnd : 詳細領域の終了位置
	 */
	public void setDetailEnd( double detailEnd )
	{ this.detailEnd = detailEnd; }

	/**
	 * 詳細領域開始の位置を返す。
	 *	@return : 詳細領域開始の位置
	 */
	public double getDetailStart()
	{ return detailStart; }

	/**
	 * 詳細領域終了の位置を返す。
	 *	@return : 詳細領域終了の位置
	 */
	public double getDetailEnd()
	{ return detailEnd; }
}
