/*
 * Main game screen. It owns the camera, sprite batch, cached background, font and scorer, and
 * forwards rendering and touch input to whichever state the StateMachine reports as current. The
 * Deal, Playing and Over states are built with a reference to this screen, so they can reach its
 * public fields such as cardGroup, cardSprites, mode and scorer. Touch positions are converted to
 * world units before a state sees them, and hiding the screen disposes its batch, cache and
 * states.
 */
package com.brirarix.bridge.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.badlogic.gdx.math.Vector3;
import com.brirarix.bridge.AudioManager;
import com.brirarix.bridge.BaseGame;
import com.brirarix.bridge.BaseScreen;
import com.brirarix.bridge.SpriteFactory;
import com.brirarix.bridge.group.CardGroup;
import com.brirarix.bridge.rule.Mode;
import com.brirarix.bridge.rule.Rule;
import com.brirarix.bridge.rule.Scorer;
import com.brirarix.bridge.rule.StateMachine;
import com.brirarix.bridge.screen.gameloop.Deal;
import com.brirarix.bridge.screen.gameloop.Over;
import com.brirarix.bridge.screen.gameloop.Playing;
import com.brirarix.bridge.sprite.CardSprite;

public class GameLoop extends BaseScreen {

    public static final String TAG = GameLoop.class.getSimpleName();
    public SpriteBatch batch;
    public SpriteCache cache;

    public OrthographicCamera camera;

    public BitmapFont font;
    public Sprite backgroundSprite;
    public int spriteCacheId;
    public CardSprite cardBackSprite;

    public Scorer scorer;

    public CardGroup cardGroup;
    public CardSprite[][] cardSprites;
    public Mode mode;

    StateMachine state;
    private Vector3 touchPoint;

    public GameLoop(BaseGame game) {
        super(game);
        this.batch = new SpriteBatch();
        this.cache = new SpriteCache();
        // The viewport equals the screen size and the zoom scales it so the visible world is 800
        // units wide, centred on x 400. For a 1600-pixel-wide screen, zoom is 0.5 and 1600 × 0.5
        // gives 800. The visible height is the screen height times the same zoom, so 960 pixels
        // show 480 units.
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.position.set(400, 240, 0);
        camera.zoom = 800.0f / Gdx.graphics
                .getWidth();
        System.out.println("W:" + Gdx.graphics.getWidth());
        System.out.println("H:" + Gdx.graphics.getHeight());
        System.out.println("zoom:" + camera.zoom);

        font = SpriteFactory.createFontSprite();
        backgroundSprite = SpriteFactory.createBackgroundSprite();
        // The background never changes, so it is stored once in the sprite cache and redrawn by id
        // each frame.
        cache.beginCache();
        cache.add(backgroundSprite);
        spriteCacheId = cache.endCache();

        cardBackSprite = SpriteFactory.createCardBackSprite();
        scorer = new Scorer();
        touchPoint = new Vector3();
        initStates();
        AudioManager.playMusic();
    }

    private void initStates() {
        state = new StateMachine();
        state.put(new Deal(this));
        state.put(new Playing(this));
        state.put(new Over(this));
    }

    @Override
    public void render(float delta) {
        GLCommon gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        camera.update();
        // The cached background is drawn before the batch begins, so the state's sprites and the
        // scores land on top of it.
        cache.begin();
        cache.draw(spriteCacheId);
        cache.end();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.enableBlending();
        state.current().render(batch, delta);

        // Drawn in the same batch after the state, at world x 700, stepping down 20 units per
        // player.
        font.draw(batch, "North:" + scorer.getPlayerScore(Rule.Player.North), 700, 100);
        font.draw(batch, "West:" + scorer.getPlayerScore(Rule.Player.West), 700, 80);
        font.draw(batch, "South:" + scorer.getPlayerScore(Rule.Player.South), 700, 60);
        font.draw(batch, "East:" + scorer.getPlayerScore(Rule.Player.East), 700, 40);

        batch.end();
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // unproject rewrites touchPoint in place from screen pixels to world coordinates, which
        // are truncated to ints for the state.
        camera.unproject(touchPoint.set(x, y, 0));
        return state.current().touchDown((int) touchPoint.x, (int) touchPoint.y, pointer, button);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        camera.unproject(touchPoint.set(x, y, 0));
        return state.current().touchDragged((int) touchPoint.x, (int) touchPoint.y, pointer);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        camera.unproject(touchPoint.set(x, y, 0));
        return state.current().touchUp((int) touchPoint.x, (int) touchPoint.y, pointer, button);
    }

    @Override
    public void resize(int width, int height) {
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.position.set(400, 240, 0);
        // Recomputed after a size change so the visible world stays 800 units wide.
        camera.zoom = 800.0f / Gdx.graphics.getWidth();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
        // After this, the batch, cache and states are disposed and cannot be used if the screen is
        // shown again.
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
        state.dispose();
        Gdx.app.log(TAG, "dispose");
    }
}
