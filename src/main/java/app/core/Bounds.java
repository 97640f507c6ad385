package app.core;

/**
 * Mutable rectangle: x and y give the position, width and height the size, all set once by the
 * constructor.
 */
class Bounds{
	int x, y, width, height;
	Bounds(int x, int y, int width, int height){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
