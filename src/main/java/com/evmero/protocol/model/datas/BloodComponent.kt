/*
 * Holds five blood component readings, all defaulting to 0f, with uric acid in μmol/L and the four
 * lipid values in mmol/L.
 */
package com.evmero.protocol.model.datas

data class BloodComponent(
        /*****尿酸***/
        var uricAcid:Float = 0f,//umol/L(微摩尔/升)
        /*****总胆固醇***/
        var tCHO:Float = 0f,//mmol/L(毫摩尔/升)

        /*****甘油三酯**/
        var tAG:Float = 0f,//同上

        /*****高密度脂蛋白*****/
        var hDL:Float = 0f,//同上

        /*****低密度脂蛋白******/
        var lDL:Float = 0f//同上

){
        /**
         * The unit labels here are fixed text and are not derived from the values.
         */
        override fun toString():String{
                return "血液成分(尿酸=$uricAcid μmol/L, 总胆固醇=$tCHO mmol/L, 甘油三酯=$tAG mmol/L, 高密度脂蛋白=$hDL mmol/L, 低密度脂蛋白=$lDL mmol/L)"
        }
}
