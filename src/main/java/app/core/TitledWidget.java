/*
 * A panel-colored rounded box that shows a title and a wrapped subtitle, both centred. On each
 * draw it places the labels around the vertical middle, stretches every child to the widget's x
 * and width, and draws it. It then sets each label's wrap width to five units less than that
 * label's width.
 */
package app.core;

public class TitledWidget extends ChildNode {
    private final Label title;
    private final Label subtitle;

    public double getPreferredHeight() {
        return 0;
    }

    public double getPreferredWidth() {
        return 0;
    }

    public void setTitleOffset(double value) {
        title.setOffset(value);
    }

    public void setSubtitleOffset(double value) {
        subtitle.setOffset(value);
    }

    public TitledWidget(String name, String desc) {
        setBackground(Palette.PANEL);

        subtitle = new Label(desc, .9);
        subtitle.setCentered(true);
        subtitle.setTextColor(Palette.SUBTITLE_TEXT);
        subtitle.setMargin(4);
        subtitle.setWrapped(true);
        addChildren(subtitle);

        title = new Label(name, .65);
        title.setCentered(true);
        title.setTextColor(Palette.TITLE_TEXT);
        title.setMargin(4);
        title.setWrapped(true);
        addChildren(title);
    }

    public void onUpdate() {
    }

    public void onInput(Event event) {

    }

    @Override
    public void draw() {
        DrawUtil.drawRoundedRect(getX(), getY(), getWidth(), getHeight(), getBackground());

        double hHeight = getHeight()/2;

        // The title sits below the middle by half its text height, and the subtitle 7 units above
        // it. For example, at y 0 with height 40 the middle is 20, so the subtitle's y is 13.
        title.setY(getY()+hHeight+(title.getTextHeight()/2));
        subtitle.setY(getY()+hHeight - 7.0);


        for(ChildNode c : getChildren()) {
            c.setX(getX());
            c.setWidth(getWidth());;

            c.draw();
         }


        title.setWrapWidth(title.getWidth()-5);
        subtitle.setWrapWidth(subtitle.getWidth()-5);
    }

    public void onShow() {

    }

    public void onHide() {

    }
}
