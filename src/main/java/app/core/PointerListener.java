/*
 * Click handler with a Lombok-generated constructor taking the controller and panel; any click
 * refreshes the panel.
 */
package app.core;

import java.awt.Point;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class PointerListener implements ClickListener
{
    final Controller controller;
    final Panel panel;

    @Override
    public void onClick(Point point, ClickEvent event) {
        panel.update();
    }
}
