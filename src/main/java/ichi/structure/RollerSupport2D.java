package ichi.structure;

/**
 * <p>Title: 2次元ローラー支点</p>
 *
 * <p>Description: 2次元で問題を扱うときに使用.
 * x軸状をきれいに滑るようにします。
 * </p>
 */

public class RollerSupport2D implements Support2D{
    //x軸状をすべる

    public RollerSupport2D() {
    }
}
