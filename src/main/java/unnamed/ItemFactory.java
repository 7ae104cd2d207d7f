/*
 * Creates a DatabaseHelperHolder from the four values carried in a TransformRequest. create hands
 * the request to the private switch, whose matching branch builds the holder, and dispatch exposes
 * the same switch by id.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ItemFactory implements ImageTransformFramework.ImageTransform {
    private Object createItem(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 334:
                ImageTransformFramework.TransformRequest transformRequest =
                        (ImageTransformFramework.TransformRequest) args[0];
                // Passes the request's four components positionally; a null request throws
                // NullPointerException here.
                return new DatabaseHelperHolder(transformRequest.first, transformRequest.second, transformRequest.third,
                        transformRequest.fourth);
            default:
                return null;
        }
    }

    @Override
    public ImageTransformFramework create(ImageTransformFramework.TransformRequest transformRequest) {
        // The branch the id reaches must return an ImageTransformFramework for this cast to
        // succeed.
        return (ImageTransformFramework) createItem(64184, transformRequest);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return createItem(i, args);
    }
}
