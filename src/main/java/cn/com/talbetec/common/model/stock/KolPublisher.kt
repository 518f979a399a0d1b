package cn.com.talbetec.common.model.stock

/**
 * Immutable record of a publisher's id, name, portrait and homepage, all non-null strings.
 */
data class KolPublisher(
        val id: String,
        val name: String,
        val portrait: String,
        val homepage: String
)
