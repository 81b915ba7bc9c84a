/*
 * Runs the pasta-pouring screen: a background with a next button, a pasta machine, a bowl, a
 * sprite for the chosen pasta, and two particle systems for each of four pasta kinds. The
 * constructor creates the layers, then the sprites and particle systems, then attaches them to the
 * layers, then attaches the layers to this entity. Pressing the handle, or releasing on the
 * next-button background, while the handle is not at 30 degrees sets it to 30 and picks the
 * texture from the parent scene's ID_CHOSEN_PASTA. A 4-second grow and fade-in follows, with that
 * pasta's particles running; the ID then goes to the scene's cook-pasta entity. The 30-degree
 * rotation blocks a second pour until resetEntity sets it back to 0.
 */
package com.quararel.pastamaker.components;

import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.util.Log;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;
import com.quararel.pastamaker.identifiers.TpPourPasta;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

/**
 * One screen of the game, made of a back layer and a front layer that are drawn in that order.
 */
public class EntityPourPasta extends CustomEntity {

    /* Class Constants */
    private final String TAG = "EntityPourPasta";

    /* Instatiated Instances */
    ApplicationController appController = ApplicationController.getInstance();
    /**
     * Supplies ID_CHOSEN_PASTA, touch-area registration, entityCookPasta and setEntityVisibility,
     * so it must be set before any sprite is attached.
     */
    SceneGamePlay mParentScene;

    /* Layers*/
    CustomEntity layerBack, layerFront;

    /* Sprites*/
    CustomSprite mBg, btnNext, btnNextBg, machineButton, machineHandle,
            machineOutlet, chosenPasta, bowl;

    /* Particle Systems */
    SpriteParticleSystem particleSystemParticleDrill_1, particleSystemParticleDrill_2, // Drill Pasta
            particleSystemParticleHourGlassl_1, particleSystemParticleHourGlassl_2,// Hourglass Pasta
            particleSystemParticleStrawl_1, particleSystemParticleStrawl_2, // Straw Pasta
            particleSystemParticleWheell_1, particleSystemParticleWheell_2; // Wheel Pasta


    /**
     * The order is fixed: populateLayers attaches fields that initializeLayersComponents creates,
     * which must go into layers that initializeLayers creates.
     */
    public EntityPourPasta(SceneGamePlay pParentScene) //Constructor
    {
        // Assigned first because attaching the touchable sprites in populateLayers runs their
        // onAttached, which registers them with this scene.
        this.mParentScene = pParentScene;

        /* Load Methods */
        initializeLayers();
        initializeLayersComponents();
        populateLayers();
        attachLayers();

    }

    /**
     * Both layers are plain containers; attachLayers adds layerBack before layerFront, so
     * everything in layerFront draws over everything in layerBack.
     */
    public void initializeLayers() {
        layerBack = new CustomEntity();
        layerFront = new CustomEntity();
    }

    /**
     * Creates every sprite at a fixed y and then centres it horizontally with (GAME_WIDTH - width)
     * / 2. For example, a 200-wide sprite on a 480-wide game gets x = 140. Also builds all eight
     * particle systems, spawning disabled.
     */
    public void initializeLayersComponents() {

        mBg = new CustomSprite(0, 0,
                appController.getTpTexturePourPasta().get(TpPourPasta.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());

        // Carries no touch handling of its own; touches are handled by btnNextBg, which sits
        // behind it.
        btnNext = new CustomSprite(0, 650,
                appController.getTpTexturePourPasta().get(TpPourPasta.BTNTEXT_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager());

        // Next Button Background
        btnNextBg = new CustomSprite(0, 615,
                appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager()) {
            // AndEngine's attachChild calls this, so the sprite becomes a touch area of the parent
            // scene once it is placed in a layer.
            @Override
            public void onAttached() {
                EntityPourPasta.this.mParentScene.registerTouchArea(this);
                super.onAttached();
            }

            // Removes the touch area again so a detached sprite no longer receives scene touches.
            @Override
            public void onDetached() {
                EntityPourPasta.this.mParentScene.unregisterTouchArea(this);
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Reacts only to a finger lift, and only while the handle is not at 30 degrees.
                // Both touch handlers set that rotation, so only one pour can start until
                // resetEntity runs.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && machineHandle.getRotation() != 30) {

                    // Set before the animation starts so that further touches during the 4-second
                    // pour fail the check above.
                    machineHandle.setRotation(30);

                    // The texture must be swapped before the modifier starts so the correct pasta
                    // fades in.
                    initializeChosenPasta(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA);

                    // Scale 0 to 1 and alpha 0 to 1 run together over 4 seconds. Only the alpha
                    // modifier carries the listener, so its start and finish drive the particles
                    // and the hand-off.
                    chosenPasta.registerEntityModifier(
                            new ParallelEntityModifier
                                    (
                                            new ScaleModifier(4, 0, 1, EaseLinear.getInstance()),

                                            new AlphaModifier(4, 0, 1, new IEntityModifier.IEntityModifierListener() {

                                                @Override
                                                public void onModifierStarted(IModifier<IEntity> pModifier,
                                                                              IEntity pItem) {
                                                    // Turns on both emitters for the chosen ID as the
                                                    // fade begins; an ID outside 0 to 3 turns on none.
                                                    setParticleSpawn(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA, true);
                                                }

                                                @Override
                                                public void onModifierFinished(IModifier<IEntity> pModifier,
                                                                               IEntity pItem) {
                                                    // Stops new particles only; those already alive run
                                                    // out their 1.8 to 2.0 second expiry.
                                                    setParticleSpawn(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA, false);

                                                    // Set ID to entity cook pasta
                                                    EntityPourPasta.this.mParentScene.entityCookPasta.setBowlFilling(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA);

                                                    // A one-shot 2-second timer on this entity leaves a
                                                    // gap after the pour before the scene's visibility
                                                    // call.
                                                    EntityPourPasta.this.registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
                                                        @Override
                                                        public void onTimePassed(TimerHandler pTimerHandler) {

                                                            // Passes this screen and the cook-pasta entity to
                                                            // the scene's setEntityVisibility.
                                                            EntityPourPasta.this.mParentScene.setEntityVisibility(EntityPourPasta.this, EntityPourPasta.this.mParentScene.entityCookPasta);
                                                        }
                                                    }));
                                                }
                                            })
                                    )
                    );
                }

                // Returns the base result rather than true, so the touch is not consumed here.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Next Button Set Position
        btnNext.setX((AppConsts.GAME_WIDTH - btnNext.getWidth()) / 2);
        // Same centring formula as the button above, using the background's own width.
        btnNextBg.setX((AppConsts.GAME_WIDTH - btnNextBg.getWidth()) / 2);

        // Chosen Pasta
        chosenPasta = new CustomSprite(0, 425,
                appController.getTpTexturePourPasta().get(TpPourPasta.PASTADRILL_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager());

        // Scale pivot is at the bottom middle, so during the pour the pasta grows upward from its
        // base at y 425.
        chosenPasta.setScaleCenter(chosenPasta.getWidth() / 2, chosenPasta.getHeight());

        // Bowl
        bowl = new CustomSprite(0, 395,
                appController.getTpTexturePourPasta().get(TpPourPasta.BOWL_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager());

        // Alpha blending lets the AlphaModifier fade the pasta in from fully transparent.
        chosenPasta.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        // Hidden until a pour starts; resetEntity restores this.
        chosenPasta.setAlpha(0);

        // All four pairs are built up front because populateLayers attaches all eight systems and
        // setParticleSpawn may toggle any pair.
        initializeParticleEmitter(0);
        initializeParticleEmitter(1);
        initializeParticleEmitter(2);
        initializeParticleEmitter(3);

        // Centred using the width of the drill texture it was created with; initializeChosenPasta
        // changes the region but does not change x.
        chosenPasta.setX((AppConsts.GAME_WIDTH - chosenPasta.getWidth()) / 2);
        bowl.setX((AppConsts.GAME_WIDTH - bowl.getWidth()) / 2);

        // Machine Button
        machineButton = new CustomSprite(0, 80,
                appController.getTpTexturePourPasta().get(TpPourPasta.MACHINEBTN_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager());

        machineOutlet = new CustomSprite(0, 60,
                appController.getTpTexturePourPasta().get(TpPourPasta.MACHINEOUT_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager());

        // Same touch-area pattern as btnNextBg, but it starts the pour on finger down instead of
        // finger up.
        machineHandle = new CustomSprite(0, 85,
                appController.getTpTexturePourPasta().get(TpPourPasta.MACHINEHANDLE_ID), appController.getActivityGameplay()
                .getVertexBufferObjectManager()) {

            @Override
            public void onAttached() {
                EntityPourPasta.this.mParentScene.registerTouchArea(this);
                super.onAttached();
            }

            @Override
            public void onDetached() {
                EntityPourPasta.this.mParentScene.unregisterTouchArea(this);
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // ACTION_DOWN here, while the next-button background uses ACTION_UP; both share
                // the 30-degree guard.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
                        && machineHandle.getRotation() != 30) {

                    // Rotating the handle is both the visual lever pull and the guard flag for
                    // both handlers.
                    machineHandle.setRotation(30);

                    // Same pour sequence as the next-button handler: texture swap, 4-second grow
                    // and fade, particles, then the hand-off.
                    initializeChosenPasta(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA);

                    chosenPasta.registerEntityModifier(
                            new ParallelEntityModifier
                                    (
                                            new ScaleModifier(4, 0, 1, EaseLinear.getInstance()),

                                            new AlphaModifier(4, 0, 1, new IEntityModifier.IEntityModifierListener() {

                                                @Override
                                                public void onModifierStarted(IModifier<IEntity> pModifier,
                                                                              IEntity pItem) {
                                                    setParticleSpawn(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA, true);
                                                }

                                                @Override
                                                public void onModifierFinished(IModifier<IEntity> pModifier,
                                                                               IEntity pItem) {
                                                    // Stops the emitters once the fade reaches full
                                                    // opacity.
                                                    setParticleSpawn(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA, false);

                                                    // Set ID to entity cook pasta
                                                    EntityPourPasta.this.mParentScene.entityCookPasta.setBowlFilling(EntityPourPasta.this.mParentScene.ID_CHOSEN_PASTA);

                                                    EntityPourPasta.this.registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
                                                        @Override
                                                        public void onTimePassed(TimerHandler pTimerHandler) {


                                                            // Runs once after the 2-second delay, as in the
                                                            // next-button handler.
                                                            EntityPourPasta.this.mParentScene.setEntityVisibility(EntityPourPasta.this, EntityPourPasta.this.mParentScene.entityCookPasta);

                                                        }
                                                    }));
                                                }
                                            })
                                    )
                    );
                }

                switch (pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:

                        break;

                    case TouchEvent.ACTION_OUTSIDE:

                        break;
                }
                // As above, the touch is passed to the base class and not consumed.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // The pivot is at local (0, getY() / 2); with y = 85 that is (0, 42.5), on the handle's
        // left edge.
        machineHandle.setRotationCenter(0, machineHandle.getY() / 2);

        machineButton.setX((AppConsts.GAME_WIDTH - machineButton.getWidth()) / 2);
        // Not centred: the handle's left edge, and so its pivot, sits on the horizontal middle of
        // the screen.
        machineHandle.setX((AppConsts.GAME_WIDTH / 2));
        machineOutlet.setX((AppConsts.GAME_WIDTH - machineOutlet.getWidth()) / 2);

    }

    /**
     * The order of attachChild calls within a layer is the draw order, so later children draw over
     * earlier ones.
     */
    public void populateLayers() {
        layerBack.attachChild(mBg);
        layerBack.attachChild(btnNextBg);
        layerBack.attachChild(btnNext);

        layerFront.attachChild(machineOutlet);
        layerFront.attachChild(machineHandle);
        layerFront.attachChild(machineButton);

        // In the back layer, so the growing pasta draws beneath the machine, the particles and the
        // bowl.
        layerBack.attachChild(chosenPasta);

        // Particles are added after the machine parts, so they draw over the outlet, handle and
        // button.
        layerFront.attachChild(particleSystemParticleDrill_1);
        layerFront.attachChild(particleSystemParticleDrill_2);

        layerFront.attachChild(particleSystemParticleHourGlassl_1);
        layerFront.attachChild(particleSystemParticleHourGlassl_2);

        layerFront.attachChild(particleSystemParticleStrawl_1);
        layerFront.attachChild(particleSystemParticleStrawl_2);

        layerFront.attachChild(particleSystemParticleWheell_1);
        layerFront.attachChild(particleSystemParticleWheell_2);

        // Attached last, so the bowl covers the particles and the pasta.
        layerFront.attachChild(bowl);

    }

    /**
     * Rotation 0 re-arms both touch handlers and alpha 0 hides the pasta again. The pasta's scale
     * is not reset here, but the next pour's ScaleModifier starts again from 0.
     */
    public void resetEntity() {

        machineHandle.setRotation(0);
        chosenPasta.setAlpha(0);
    }

    /**
     * Maps 0, 1, 2 and 3 to the drill, hourglass, straw and wheel textures, giving the sprite a
     * deepCopy of the region.
     */
    public void initializeChosenPasta(int pId) {
        switch (pId) {
            case 0:
                chosenPasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTADRILL_ID).deepCopy());
                break;

            case 1:
                chosenPasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTAHOURGLASS_ID).deepCopy());
                break;

            case 2:
                chosenPasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTASTRAW_ID).deepCopy());
                break;

            case 3:
                chosenPasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTAWHEEL_ID).deepCopy());
                break;

            // Any other ID is only logged; the sprite keeps whatever texture it had.
            default:
                Log.e(TAG, "initializeChosenPasta error");
                break;

        }
    }

    /**
     * The attach order makes layerBack draw first and layerFront on top of it.
     */
    public void attachLayers() {
        this.attachChild(layerBack);
        this.attachChild(layerFront);
    }

    /**
     * Builds the emitter pair for one pasta ID. Emitter 1 sits at the screen centre and emitter 2
     * is shifted 100 left, both passed through appController.getX and getY. The arguments after
     * the emitter are the minimum and maximum spawn rate per second and the particle cap. Any
     * other ID builds nothing, which would leave null fields for populateLayers.
     */
    public void initializeParticleEmitter(int pId) {
        switch (pId) {
            case 0: // Drill Pasta
                // Drill spawns 10 to 30 particles per second, capped at 50, from y 145; the other
                // three pasta kinds use y 155.
                particleSystemParticleDrill_1 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2, appController.getY(145)),
                        10, 30, 50,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTICLEDRILL_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                // A constant pull of 30 left and 100 along y, so particles curve to the left as
                // they fall.
                particleSystemParticleDrill_1.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(30), appController.getY(100)));
                // Each particle starts with x velocity between -70 and 60 and y velocity between 0
                // and 10, picked at spawn.
                particleSystemParticleDrill_1.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(70), appController.getX(60), appController.getX(0), appController.getX(10)));
                // Drill particles live 1.8 seconds.
                particleSystemParticleDrill_1.addParticleInitializer(new ExpireParticleInitializer(1.8f));
                // Scale is 0.6 at both ends of the 0 to 5 second window, which is longer than the
                // lifetime, so particles stay at 0.6 throughout.
                particleSystemParticleDrill_1.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                // Disabled until setParticleSpawn turns this pair on during a pour.
                particleSystemParticleDrill_1.setParticlesSpawnEnabled(false);

                // The second drill stream, 100 to the left, with a weaker leftward pull and
                // velocity range so the two streams spread differently.
                particleSystemParticleDrill_2 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2 - appController.getX(100), appController.getY(145)),
                        10, 30, 50,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTICLEDRILL_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                // Pull of only 10 left, compared with 30 for the first stream.
                particleSystemParticleDrill_2.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(10), appController.getY(100)));
                particleSystemParticleDrill_2.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(10), appController.getX(60), appController.getX(0), appController.getX(10)));
                particleSystemParticleDrill_2.addParticleInitializer(new ExpireParticleInitializer(1.8f));
                particleSystemParticleDrill_2.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleDrill_2.setParticlesSpawnEnabled(false);

                break;

            case 1: // HourGlass Pasta
                // Hourglass spawns 20 to 40 particles per second, capped at 60.
                particleSystemParticleHourGlassl_1 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2, appController.getY(155)),
                        20, 40, 60,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTICLEHOURGLASS_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                particleSystemParticleHourGlassl_1.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(30), appController.getY(100)));
                particleSystemParticleHourGlassl_1.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(70), appController.getX(60), appController.getX(0), appController.getX(10)));
                // Hourglass particles live 2.0 seconds.
                particleSystemParticleHourGlassl_1.addParticleInitializer(new ExpireParticleInitializer(2.0f));
                particleSystemParticleHourGlassl_1.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleHourGlassl_1.setParticlesSpawnEnabled(false);

                // Same rates as hourglass stream 1, but capped at 50 particles instead of 60.
                particleSystemParticleHourGlassl_2 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2 - appController.getX(100), appController.getY(155)),
                        20, 40, 50,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTICLEHOURGLASS_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                particleSystemParticleHourGlassl_2.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(10), appController.getY(100)));
                particleSystemParticleHourGlassl_2.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(10), appController.getX(60), appController.getX(0), appController.getX(10)));
                particleSystemParticleHourGlassl_2.addParticleInitializer(new ExpireParticleInitializer(2.0f));
                particleSystemParticleHourGlassl_2.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleHourGlassl_2.setParticlesSpawnEnabled(false);

                break;

            case 2: // Straw Pasta
                // Straw uses the same rates and cap as hourglass stream 1 (20 to 40 per second,
                // cap 60).
                particleSystemParticleStrawl_1 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2, appController.getY(155)),
                        20, 40, 60,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTICLESTRAW_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                particleSystemParticleStrawl_1.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(30), appController.getY(100)));
                particleSystemParticleStrawl_1.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(70), appController.getX(60), appController.getX(0), appController.getX(10)));
                // Straw particles live 1.87 seconds.
                particleSystemParticleStrawl_1.addParticleInitializer(new ExpireParticleInitializer(1.87f));
                particleSystemParticleStrawl_1.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleStrawl_1.setParticlesSpawnEnabled(false);

                particleSystemParticleStrawl_2 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2 - appController.getX(100), appController.getY(155)),
                        20, 40, 60,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTICLESTRAW_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                particleSystemParticleStrawl_2.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(10), appController.getY(100)));
                particleSystemParticleStrawl_2.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(10), appController.getX(60), appController.getX(0), appController.getX(10)));
                particleSystemParticleStrawl_2.addParticleInitializer(new ExpireParticleInitializer(1.87f));
                particleSystemParticleStrawl_2.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleStrawl_2.setParticlesSpawnEnabled(false);

                break;

            case 3: // Wheel Pasta
                // Wheel uses 20 to 40 particles per second, capped at 60, in both streams.
                particleSystemParticleWheell_1 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2, appController.getY(155)),
                        20, 40, 60,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTCILEWHEEL_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                particleSystemParticleWheell_1.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(30), appController.getY(100)));
                particleSystemParticleWheell_1.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(70), appController.getX(60), appController.getX(0), appController.getX(10)));
                particleSystemParticleWheell_1.addParticleInitializer(new ExpireParticleInitializer(2.0f));
                particleSystemParticleWheell_1.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleWheell_1.setParticlesSpawnEnabled(false);

                particleSystemParticleWheell_2 = new SpriteParticleSystem(new PointParticleEmitter(AppConsts.GAME_WIDTH / 2 - appController.getX(100), appController.getY(155)),
                        20, 40, 60,
                        appController.getTpTexturePourPasta().get(TpPourPasta.PARTCILEWHEEL_ID).deepCopy(),
                        appController.getActivityGameplay().getVertexBufferObjectManager());

                particleSystemParticleWheell_2.addParticleInitializer(new AccelerationParticleInitializer(-appController.getX(10), appController.getY(100)));
                // Unlike the other second streams, the x velocity here ranges from -10 up to 80.
                particleSystemParticleWheell_2.addParticleInitializer(new VelocityParticleInitializer(-appController.getX(10), appController.getX(80), appController.getX(0), appController.getX(10)));
                // Wheel particles live 2.0 seconds.
                particleSystemParticleWheell_2.addParticleInitializer(new ExpireParticleInitializer(2.0f));
                particleSystemParticleWheell_2.addParticleModifier(new ScaleParticleModifier(0, 5, 0.6f, 0.6f));
                particleSystemParticleWheell_2.setParticlesSpawnEnabled(false);

                break;

        }
    }

    /**
     * Switches both systems of one pasta pair on or off; IDs outside 0 to 3 match no case and
     * change nothing. The two branches differ only in the boolean they pass.
     */
    public void setParticleSpawn(int pId, boolean spawnParticles) {

        if (spawnParticles) {

            switch (pId) {
                case 0:
                    // Both drill streams run together, one at the centre and one to its left.
                    particleSystemParticleDrill_1.setParticlesSpawnEnabled(true);
                    particleSystemParticleDrill_2.setParticlesSpawnEnabled(true);

                    break;

                case 1:
                    // Hourglass pair on.
                    particleSystemParticleHourGlassl_1.setParticlesSpawnEnabled(true);
                    particleSystemParticleHourGlassl_2.setParticlesSpawnEnabled(true);

                    break;

                case 2:
                    // Straw pair on.
                    particleSystemParticleStrawl_1.setParticlesSpawnEnabled(true);
                    particleSystemParticleStrawl_2.setParticlesSpawnEnabled(true);

                    break;

                case 3:
                    // Wheel pair on.
                    particleSystemParticleWheell_1.setParticlesSpawnEnabled(true);
                    particleSystemParticleWheell_2.setParticlesSpawnEnabled(true);

                    break;
            }
        } else {

            switch (pId) {
                case 0:
                    // Drill pair off; particles already spawned remain until their expiry.
                    particleSystemParticleDrill_1.setParticlesSpawnEnabled(false);
                    particleSystemParticleDrill_2.setParticlesSpawnEnabled(false);

                    break;

                case 1:
                    // Hourglass pair off.
                    particleSystemParticleHourGlassl_1.setParticlesSpawnEnabled(false);
                    particleSystemParticleHourGlassl_2.setParticlesSpawnEnabled(false);

                    break;

                case 2:
                    // Straw pair off.
                    particleSystemParticleStrawl_1.setParticlesSpawnEnabled(false);
                    particleSystemParticleStrawl_2.setParticlesSpawnEnabled(false);

                    break;

                case 3:
                    // Wheel pair off.
                    particleSystemParticleWheell_1.setParticlesSpawnEnabled(false);
                    particleSystemParticleWheell_2.setParticlesSpawnEnabled(false);

                    break;
            }
        }
    }


}
