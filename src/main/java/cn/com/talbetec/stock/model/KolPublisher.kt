/*
 * Holds a publisher's id, name, portrait and homepage as required non-null strings.
 */
package cn.com.talbetec.stock.model

data class KolPublisher(
      val id: String,
      val name: String,
      val portrait: String,
      val homepage: String
)
