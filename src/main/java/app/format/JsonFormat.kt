package app.format

import app.json.JsonConfig

/** A JSON format; pretty printing indents with its config's indent string. */
class JsonFormat(val indentConfig: JsonConfig)
