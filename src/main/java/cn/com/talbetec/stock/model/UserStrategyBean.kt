package cn.com.talbetec.stock.model

//胜率公式统计，选股相关
data class UserStrategyBean (
        val matchedSelfStockCount :Int,
        val matchedStratiesCount :Int,
        val strategies :ArrayList<StrategyBean>
)
