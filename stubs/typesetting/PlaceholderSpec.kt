// Stand-in for Compose Placeholder: space kept in text for inline content.
package typesetting

class PlaceholderSpec
