package app.json

/** JSON writer settings: the string written once per nesting level when pretty printing. */
class JsonConfig(val indent: String = "    ")
