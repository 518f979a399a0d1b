/*
 * Ten plain constants naming main fragment kinds; they have no fields or behaviour.
 */
package cn.com.talbetec.nbdmobile.utility;

/**
 * 主Fragment类型
 *
 */
public enum FragmentType {
    ZX,
    KX,
    GS,
    LC,
    XW,
    GZLB,
    GZBJ,
    FIND,
    SELF,
    DEFAULT
}
