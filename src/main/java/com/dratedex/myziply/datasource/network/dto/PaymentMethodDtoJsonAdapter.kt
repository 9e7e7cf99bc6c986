/*
 * Reads and writes PaymentMethodDto as a JSON object with seventeen keys. fromJson walks the
 * object once: the options table turns each key into an index, and the two shared value adapters
 * read its value into a local. The DTO is then built from those locals, and toJson writes the same
 * keys in the same order. The options list order and the numbers in the when branches must stay in
 * step, because selectName returns a key's position in that list.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodDto>() {
  /**
   * A key's position here is the index selectName returns; for example, "updateable" is 13.
   * Inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type",
      "subtype", "nickName", "accountNumberEndsWith", "primaryAccountOwnerName", "billingZipCode",
      "expirationMM", "expirationYYYY", "billingAddress", "billingCity", "billingSate",
      "updateable", "deleteable", "systemOfOrigin", "default")

  /**
   * One String? adapter serves all fifteen String properties, so a JSON null for any of them reads
   * back as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean adapter, which, unlike the primitive
   * one, accepts JSON null for updateable and deleteable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "updateable")

  /**
   * A key absent from the input leaves its local at null. A key that appears twice keeps its last
   * value, because each branch just overwrites the local.
   */
  override fun fromJson(reader: JsonReader): PaymentMethodDto {
    var id: String? = null
    var status: String? = null
    var type: String? = null
    var subtype: String? = null
    var nickName: String? = null
    var accountNumberEndsWith: String? = null
    var primaryAccountOwnerName: String? = null
    var billingZipCode: String? = null
    var expirationMM: String? = null
    var expirationYYYY: String? = null
    var billingAddress: String? = null
    var billingCity: String? = null
    var billingSate: String? = null
    var updateable: Boolean? = null
    var deleteable: Boolean? = null
    var systemOfOrigin: String? = null
    var default: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; that branch skips both the name and its
      // value, so extra server fields are ignored.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> subtype = nullableStringAdapter.fromJson(reader)
        4 -> nickName = nullableStringAdapter.fromJson(reader)
        5 -> accountNumberEndsWith = nullableStringAdapter.fromJson(reader)
        6 -> primaryAccountOwnerName = nullableStringAdapter.fromJson(reader)
        7 -> billingZipCode = nullableStringAdapter.fromJson(reader)
        8 -> expirationMM = nullableStringAdapter.fromJson(reader)
        9 -> expirationYYYY = nullableStringAdapter.fromJson(reader)
        10 -> billingAddress = nullableStringAdapter.fromJson(reader)
        11 -> billingCity = nullableStringAdapter.fromJson(reader)
        12 -> billingSate = nullableStringAdapter.fromJson(reader)
        13 -> updateable = nullableBooleanAdapter.fromJson(reader)
        14 -> deleteable = nullableBooleanAdapter.fromJson(reader)
        15 -> systemOfOrigin = nullableStringAdapter.fromJson(reader)
        16 -> default = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned correctly for whatever encloses this
    // object.
    reader.endObject()
    return PaymentMethodDto(
        id = id,
        status = status,
        type = type,
        subtype = subtype,
        nickName = nickName,
        accountNumberEndsWith = accountNumberEndsWith,
        primaryAccountOwnerName = primaryAccountOwnerName,
        billingZipCode = billingZipCode,
        expirationMM = expirationMM,
        expirationYYYY = expirationYYYY,
        billingAddress = billingAddress,
        billingCity = billingCity,
        billingSate = billingSate,
        updateable = updateable,
        deleteable = deleteable,
        systemOfOrigin = systemOfOrigin,
        default = default
    )
  }

  /**
   * A null DTO is refused outright; callers that may pass null need the nullSafe wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, value: PaymentMethodDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in turn, including those with null values. Whether a null value's key
    // actually appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("subtype")
    nullableStringAdapter.toJson(writer, value.subtype)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("accountNumberEndsWith")
    nullableStringAdapter.toJson(writer, value.accountNumberEndsWith)
    writer.name("primaryAccountOwnerName")
    nullableStringAdapter.toJson(writer, value.primaryAccountOwnerName)
    writer.name("billingZipCode")
    nullableStringAdapter.toJson(writer, value.billingZipCode)
    writer.name("expirationMM")
    nullableStringAdapter.toJson(writer, value.expirationMM)
    writer.name("expirationYYYY")
    nullableStringAdapter.toJson(writer, value.expirationYYYY)
    writer.name("billingAddress")
    nullableStringAdapter.toJson(writer, value.billingAddress)
    writer.name("billingCity")
    nullableStringAdapter.toJson(writer, value.billingCity)
    writer.name("billingSate")
    nullableStringAdapter.toJson(writer, value.billingSate)
    writer.name("updateable")
    nullableBooleanAdapter.toJson(writer, value.updateable)
    writer.name("deleteable")
    nullableBooleanAdapter.toJson(writer, value.deleteable)
    writer.name("systemOfOrigin")
    nullableStringAdapter.toJson(writer, value.systemOfOrigin)
    writer.name("default")
    nullableStringAdapter.toJson(writer, value.default)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodDto)"
}
