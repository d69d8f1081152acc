// Stand-in for Compose LayoutCoordinates: where a laid-out text sits in its window.
package selection

class LayoutCoordinates
