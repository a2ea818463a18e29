/*
 * Title menu screen that draws the cached background, a Play label and the frame rate, and maps
 * taps to three stacked button areas. Taps are converted to world units with the same camera used
 * for drawing. Each area is then tested and only writes a log line; no screen change happens here.
 */
package com.brirarix.bridge.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.brirarix.bridge.BaseGame;
import com.brirarix.bridge.BaseScreen;
import com.brirarix.bridge.OverlapTester;
import com.brirarix.bridge.SpriteFactory;

public class GameMenu extends BaseScreen {
    private OrthographicCamera guiCam;
    private Vector3 touchPoint;

    public SpriteBatch batch;

    public SpriteCache cache;
    public Sprite backgroundSprite;
    public int spriteCacheId;

    public BitmapFont font;

    Rectangle beginBounds;
    Rectangle optionBounds;
    Rectangle quitBounds;

    public GameMenu(BaseGame game){
        super(game);
        // Starts with an 800-by-480 viewport scaled by 800 over the screen width. Resize later
        // swaps in the real screen size with the same zoom, keeping an 800-unit-wide view.
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(400, 240, 0);
        guiCam.zoom = 800.0f / Gdx.graphics.getWidth();
        touchPoint = new Vector3();
        batch = new SpriteBatch();
        cache = new SpriteCache();
        backgroundSprite = SpriteFactory.createBackgroundSprite();
        cache.beginCache();
        cache.add(backgroundSprite);
        spriteCacheId = cache.endCache();

        font = SpriteFactory.createFontSprite();
        // The areas share x 240 and width 100 and are stacked 100 units apart: begin covers y 340
        // to 440, option 240 to 340, and quit 140 to 240.
        beginBounds = new Rectangle(240, 340, 100, 100);
        optionBounds = new Rectangle(240, 240, 100, 100);
        quitBounds = new Rectangle(240, 140, 100, 100);
    }

    @Override
    public void render(float delta) {
        Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT);
        cache.begin();
        cache.draw(spriteCacheId);
        cache.end();
        // The batch draws in guiCam's world units, as the touch path tests them.
        guiCam.update();
        batch.setProjectionMatrix(guiCam.combined);
        batch.begin();
        // Placed at the lower-left corner of beginBounds.
        font.draw(batch, "Play", 240, 340);
        font.draw(batch, "fps:" + Gdx.graphics.getFramesPerSecond(), 26, 65);
        batch.end();
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        Gdx.app.log("Screen Touch", "x,y: " + x + "," + y);

        guiCam.unproject(touchPoint.set(x, y, 0));
        Gdx.app.log("World Touch", "x,y: " + touchPoint.x + "," + touchPoint.y);

        // The three checks are separate ifs, so every area containing the point logs. The method
        // returns false whatever was hit.
        if (OverlapTester.pointInRectangle(beginBounds, touchPoint)) {
            Gdx.app.log("Menu", "Begin");

        }
        if (OverlapTester.pointInRectangle(optionBounds, touchPoint)) {
            Gdx.app.log("Menu", "Option");
        }
        if (OverlapTester.pointInRectangle(quitBounds, touchPoint)) {
            Gdx.app.log("Menu", "Quit");
        }
        return false;
    }

    @Override
    public void resize(int width, int height) {
        guiCam.viewportWidth = width;
        guiCam.viewportHeight = height;
        guiCam.position.set(400, 240, 0);
        guiCam.zoom = 800.0f / Gdx.graphics.getWidth();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
        // Frees the batch and cache, so the menu cannot be drawn again after it is hidden.
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        cache.dispose();
        batch.dispose();
    }
}
