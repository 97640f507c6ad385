/*
 * A region at the given position whose display is read from its profile on every call.
 */
package app.core;

class ViewRegion extends RegionBase
{
    final Profile profile;
    
    @Override
    public Display getDisplay() {
        return this.profile.getDisplay();
    }
    
    ViewRegion(final Profile profile, final double x, final double y) {
        super(x, y);
        this.profile = profile;
    }
}
