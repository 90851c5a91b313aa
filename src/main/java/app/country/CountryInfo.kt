package app.country

/**
 * Plain holder; formats are not checked, and equality compares all three fields.
 */
data class CountryInfo(
    val isoCode: String, // Código de 2 caracteres (ex: "BR")
    val callingCode: String, // Código discador (ex: "+55")
    val emoji: String // Emoji da bandeira (ex: "🇧🇷")
)
