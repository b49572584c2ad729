/*
 * Draws a 24-hour dial whose coloured arcs show four activity windows read from the settings, and
 * turns taps on the dial into timed sessions. buildFace paints the arcs into a Pixmap through
 * drawSegment, uploads it as a texture and keeps that texture in faceTexture so the next rebuild
 * can release it. A click listener on the face converts the tap point into an hour and tests it
 * against the same settings. A pin, rotated from the local time of day, is refreshed from act
 * about once a second.
 */
package com.brirenex.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.ActionButton.ActionButtonStyle;

import java.util.Calendar;

public class ClockWidget extends ActionButton {
    private Image clockFace;
    private Image clockOuter;
    private Image centerPin;
    private Texture faceTexture;
    private float elapsedTime;

    public ClockWidget() {
        super(new ActionButtonStyle(TextureAsset.CLOCK.asDrawable()));

        getStyle().over = null;
        getStyle().down = null;
        // drawSegment centres its arcs on half the widget size, so the size is set before
        // buildFace: arcs centre at (168, 172).
        setSize(336f, 344f);
        setAction(new Runnable() {
            public void run() {
                // pressing the clock itself does nothing
            }
        });

        // clockFace must exist before buildFace, which sets its drawable.
        clockFace = new Image();
        buildFace();

        clockFace.setSize(280f, 276f);
        clockFace.setPosition(getWidth() / 2f + 4f, getHeight() / 2f + 14f, Align.center);
        clockFace.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Listener coordinates are local to clockFace, so subtracting half its size
                // measures the tap from the face's centre.
                x -= clockFace.getWidth() / 2f;
                y -= clockFace.getHeight() / 2f;
                // 90 minus the atan2 angle measures clockwise from straight up. A tap right of
                // centre gives 90, so time 6; a tap left gives -90, which Java's % leaves negative
                // until 360 is added, giving 270 and time 18.
                float angle = 90 - MathUtils.atan2(y, x) * 180 / MathUtils.PI;
                angle %= 360;
                if (angle < 0) {
                    angle += 360;
                }
                float time = (angle / 360f * 24);

                // Settings are read as seconds and divided by 3600 to compare in hours. Each
                // branch accepts start below stop with time strictly between, or a window wrapping
                // past midnight: sleep from 79200 to 21600 matches a tap at time 2 through time <
                // 6. Bounds are exclusive, and the first match in the order relax, eat, training,
                // sleep wins.
                if (GameApp.getSettings().relaxTimeStart.getValue() < GameApp.getSettings().relaxTimeStop
                        .getValue()
                        && time > GameApp.getSettings().relaxTimeStart.getValue() / 3600f
                        && time < GameApp.getSettings().relaxTimeStop.getValue() / 3600f
                        || GameApp.getSettings().relaxTimeStart.getValue() > GameApp.getSettings().relaxTimeStop
                        .getValue()
                        && (time > GameApp.getSettings().relaxTimeStart.getValue() / 3600f
                        || time < GameApp.getSettings().relaxTimeStop.getValue() / 3600f)) {
                    GameApp.getSessions().startRelaxTimed();
                } else if (GameApp.getSettings().eatTimeStart.getValue() < GameApp.getSettings().eatTimeStop
                        .getValue()
                        && time > GameApp.getSettings().eatTimeStart.getValue() / 3600f
                        && time < GameApp.getSettings().eatTimeStop.getValue() / 3600f
                        || GameApp.getSettings().eatTimeStart.getValue() > GameApp.getSettings().eatTimeStop
                        .getValue()
                        && (time > GameApp.getSettings().eatTimeStart.getValue() / 3600f
                        || time < GameApp.getSettings().eatTimeStop.getValue() / 3600f)) {
                    GameApp.getSessions().startEatTimed();
                } else if (GameApp.getSettings().trainingTimeStart.getValue() < GameApp
                        .getSettings().trainingTimeStop.getValue()
                        && time > GameApp.getSettings().trainingTimeStart.getValue() / 3600f
                        && time < GameApp.getSettings().trainingTimeStop.getValue() / 3600f
                        || GameApp.getSettings().trainingTimeStart.getValue() > GameApp
                        .getSettings().trainingTimeStop.getValue()
                        && (time > GameApp.getSettings().trainingTimeStart.getValue() / 3600f
                        || time < GameApp.getSettings().trainingTimeStop.getValue() / 3600f)) {
                    GameApp.getSessions().startTrainingTimed();
                } else if (GameApp.getSettings().sleepTimeStart.getValue() < GameApp.getSettings().sleepTimeStop
                        .getValue()
                        && time > GameApp.getSettings().sleepTimeStart.getValue() / 3600f
                        && time < GameApp.getSettings().sleepTimeStop.getValue() / 3600f
                        || GameApp.getSettings().sleepTimeStart.getValue() > GameApp.getSettings().sleepTimeStop
                        .getValue()
                        && (time > GameApp.getSettings().sleepTimeStart.getValue() / 3600f
                        || time < GameApp.getSettings().sleepTimeStop.getValue() / 3600f)) {
                    GameApp.getSessions().startSleepTimed();
                }
            }
        });
        addActor(clockFace);
        clockOuter = new Image(TextureAsset.CLOCK_OUTER.asDrawable());
        clockOuter.setSize(336f, 344f);
        // The outer ring covers the whole widget above the face; being untouchable, it lets taps
        // reach the face's listener.
        clockOuter.setTouchable(Touchable.disabled);
        addActor(clockOuter);
        centerPin = new Image(TextureAsset.CENTER.asDrawable());
        centerPin.setSize(60f, 64f);
        // With origin (8, 8), the pin turns about the point 6 right of and 8 above the widget
        // centre.
        centerPin.setPosition(getWidth() / 2f - 2f, getHeight() / 2f, Align.bottomLeft);
        centerPin.setRotation(getDayAngle());
        centerPin.setOrigin(8f, 8f);
        addActor(centerPin);
    }

    // startDegree and endDegree are fractions of a day; the arc is drawn as a fan of 5-degree triangles
    private void drawSegment(Pixmap pixmap, float startDegree, float endDegree, Color color) {
        // Fraction 0 maps to 90 degrees, the top of the dial.
        float startAngle = 90 - startDegree * 360f;
        float angle;
        // The sweep runs clockwise from start to end; when end is earlier the window crosses
        // midnight, so start 0.75 and end 0.25 give 90 + 90 = 180 degrees. Equal start and end
        // sweep 0, so steps is 0 and nothing is drawn.
        if (startDegree <= endDegree) {
            angle = (endDegree - startDegree) * 360f;
        } else {
            angle = endDegree * 360f + (1f - startDegree) * 360f;
        }

        float steps = angle / 5f;
        // Dividing the sweep in radians by sweep/5 makes stepAngle 5 degrees in radians whatever
        // the sweep.
        float stepAngle = angle / 360f * MathUtils.PI2 / steps;
        float cos = MathUtils.cos(stepAngle);
        float sin = MathUtils.sin(stepAngle);
        float x = MathUtils.cos(startAngle * MathUtils.degreesToRadians) * 160f;
        // y is negated because pixmap rows grow downward, so fraction 0 starts at (0, -160),
        // straight above the centre.
        float y = MathUtils.sin(startAngle * -1f * MathUtils.degreesToRadians) * 160f;

        pixmap.setColor(color);

        int i = 0;
        while (i < steps) {
            // This rotation is counterclockwise in maths axes, hence clockwise on the y-down
            // pixmap; each triangle joins the centre to two successive rim points.
            float nextX = cos * x - sin * y;
            float nextY = sin * x + cos * y;
            pixmap.fillTriangle((int) getWidth() / 2, (int) getHeight() / 2, (int) (getWidth() / 2f + x),
                    (int) (getHeight() / 2f + y), (int) (getWidth() / 2f + nextX),
                    (int) (getHeight() / 2f + nextY));
            i++;
            x = nextX;
            y = nextY;
        }
    }

    /**
     * Time since local midnight as a fraction of a day, times 360, is subtracted from 42, so the
     * rotation falls 15 degrees per hour: at 06:00 it is 42 - 90 = -48, and since scene2d rotation
     * is counterclockwise, the pin turns clockwise.
     */
    private float getDayAngle() {
        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long delta = now - cal.getTimeInMillis();
        return (float) (42 - delta / (double) (24 * 60 * 60 * 1000) * 360);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        elapsedTime += delta;

        // Resetting to zero rather than subtracting one drops the extra fraction of a second.
        if (elapsedTime > 1f) {

            centerPin.setRotation(getDayAngle());
            elapsedTime = 0;
        }
    }

    public void flashHighlight() {
        // The image turns pale yellow at once, then fades back to white over 0.35 seconds.
        super.getImage().addAction(new SequenceAction(Actions
                .color(Colors.PALE_YELLOW), Actions.color(Color.WHITE, 0.35f)));
    }

    public void buildFace() {
        Pixmap pixmap = new Pixmap(512, 512, Pixmap.Format.RGBA8888);
        // Dividing by 86400 turns seconds into the day fractions drawSegment expects; later
        // segments paint over earlier ones where windows overlap.
        drawSegment(pixmap, GameApp.getSettings().relaxTimeStart.getValue() / (24f * 60 * 60),
                GameApp.getSettings().relaxTimeStop.getValue() / (24f * 60 * 60),
                Colors.WHITE);
        drawSegment(pixmap, GameApp.getSettings().eatTimeStart.getValue() / (24f * 60 * 60),
                GameApp.getSettings().eatTimeStop.getValue() / (24f * 60 * 60),
                Colors.DARK_PURPLE_BRIGHT);
        drawSegment(pixmap, GameApp.getSettings().trainingTimeStart.getValue() / (24f * 60 * 60),
                GameApp.getSettings().trainingTimeStop.getValue() / (24f * 60 * 60),
                Colors.DARK_RED);
        drawSegment(pixmap, GameApp.getSettings().sleepTimeStart.getValue() / (24f * 60 * 60),
                GameApp.getSettings().sleepTimeStop.getValue() / (24f * 60 * 60),
                Colors.SEMI_DARK_BLUE);
        Texture textureData = new Texture(pixmap);
        textureData.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion region = new TextureRegion(textureData, 330, 330);
        // The Texture already holds the pixels, so the Pixmap can be freed.
        pixmap.dispose();
        clockFace.setDrawable(new TextureRegionDrawable(region));
        // The face it replaces is drawn no more, so its texture is released.
        if (faceTexture != null) faceTexture.dispose();
        faceTexture = textureData;
    }
}
