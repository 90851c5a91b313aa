package component

import org.json.JSONObject

/**
 * Data an element hands back, such as the values of a redirect's return URI.
 */
class ElementData(val data: JSONObject?)
