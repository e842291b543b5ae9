/*
 * Builds a 256-colour palette from packed 3-byte RGB pixels by training a self-organizing network
 * of 256 neurons, then answers nearest-colour lookups against that palette. quantize runs the
 * steps in the order they depend on: learn moves neurons toward sampled pixels at 4-bit fixed
 * point, unbiasNetwork shifts them back to 0..255 and records each neuron's original position in
 * slot 3, buildIndex sorts rows by green and fills netIndex, and getColormap writes the palette in
 * original neuron order. findColorIndex relies on the sorted rows and netIndex, so it gives
 * meaningful results only after buildIndex. The network, bias, frequency and radPower arrays are
 * shared state that each step changes in place, so calling the steps out of order gives different
 * results.
 */
package com.caltenex.a1;

/**
 * 颜色量化器 - 使用自组织神经网络从图像中提取颜色调色板
 * 产生256色的调色板
 */
public class ColorQuantizer {

    protected static final int COLOR_COUNT = 256;
    protected static final int INIT_BIAS_SHIFT = 18;
    /**
     * 2^18 = 262144 is the divisor in alterNeighbours, and it equals radPower[0] at the full rate
     * of 1024 * 256, so a neighbour's step is radPower/262144 of the gap.
     */
    protected static final int ALPHA_SCALE = 1 << INIT_BIAS_SHIFT;
    protected static final int ALPHA_DECAY_STEPS = 30;
    protected static final int BETA_SHIFT = 10;
    protected static final int BETA_DENOMINATOR = 1 << BETA_SHIFT;
    protected static final int HASH_SHIFT = 8;
    protected static final int RADIUS_BIAS_SHIFT = 6;
    protected static final int BETA_INCREMENT = 64;
    /**
     * (256 >> 3) * 64 = 2048; learn shifts this right by 6 to get a starting neighbourhood of 32
     * neurons.
     */
    protected static final int INIT_RADIUS = (COLOR_COUNT >> 3) * (1 << RADIUS_BIAS_SHIFT);
    /**
     * Prime factors for the sampling stride in learn.
     */
    protected static final int PRIME1 = 499;
    protected static final int PRIME2 = 491;
    protected static final int PRIME3 = 487;
    protected static final int PRIME4 = 503;
    protected static final int MAX_COLOR_VALUE = 255;
    protected static final int NETWORK_SIZE = COLOR_COUNT;
    protected static final int MIN_SAMPLE_FACTOR = 4;
    protected static final int INIT_RADIUS_PERCENT = 100;
    /**
     * Inputs shorter than 1509 bytes are sampled pixel by pixel with a stride of 3.
     */
    protected static final int PRIME_FOR_LARGE = 1509;

    /**
     * Read as red, green and blue at offsets 0, 1 and 2 of each 3-byte pixel.
     */
    protected byte[] pixels;
    protected int pixelLength;
    protected int samplingFactor;

    /**
     * One row per neuron: red, green and blue (scaled by 16 until unbiasNetwork), then the
     * original neuron index, which slot 3 holds only after unbiasNetwork.
     */
    protected int[][] network;
    /**
     * For each green value 0..255, the sorted row where findColorIndex starts its search; filled
     * by buildIndex.
     */
    protected int[] netIndex = new int[256];
    /**
     * Subtracted, after a shift right by 12, from the distance in findBiasedNearest, so neurons
     * that win often lose ground and idle ones gain it.
     */
    protected int[] bias = new int[256];
    /**
     * Win count per neuron: each plain winner gains 64, and every count decays by 1/1024 on each
     * search once it reaches 1024.
     */
    protected int[] frequency = new int[256];
    /**
     * Neighbour step weights; entry m applies to the neurons m rows away from the winner.
     */
    protected int[] radPower = new int[32];
    protected int alphaDivisor;

    protected static final int SCALE_16BIT = 1 << 16;
    protected static final int ALPHA_SHIFT_BIAS = 10;
    protected static final int BIAS_DENOM = 1024;
    protected static final int RADIUS_SHIFT_BIAS = 10;
    protected static final int RADIUS_BIAS = 64;
    protected static final int ALPHA_INIT_MAX = 65536;
    protected static final int RADIUS_DIVISOR = 32;
    protected static final int RADIUS_SHIFT = 16;

    /**
     * 构造函数 - 初始化颜色量化器
     *
     * @param pixelData RGB像素数据（字节数组）
     * @param dataLength 数据长度
     * @param sampleFactor 采样因子（值越小采样点越多但处理时间越长）
     */
    public ColorQuantizer(byte[] pixelData, int dataLength, int sampleFactor) {
        pixels = pixelData;
        pixelLength = dataLength;
        samplingFactor = sampleFactor;
        network = new int[NETWORK_SIZE][];
        for (int index = 0; index < NETWORK_SIZE; ++index) {
            network[index] = new int[4];
            // index * 4096 / 256 = index * 16, so neurons start evenly along the grey diagonal in
            // fixed point; neuron 255 starts at 4080, which unbiasNetwork shifts down to 255.
            int baseValue = (index << 12) / NETWORK_SIZE;  // 12位分辨率
            network[index][0] = baseValue;
            network[index][1] = baseValue;
            network[index][2] = baseValue;
            // Because 256 >> 10 is 0, findBiasedNearest leaves this count unchanged until wins
            // raise it to 1024.
            frequency[index] = NETWORK_SIZE;
            bias[index] = 0;
        }
    }

    /**
     * 对图像进行颜色量化
     * 这是量化器的主入口点
     *
     * @return 256色调色板（RGB格式，768字节）
     */
    public byte[] quantize() {
        learn();
        unbiasNetwork();
        buildIndex();
        return getColormap();
    }

    /**
     * 从神经网络中提取调色板
     * 将训练好的神经网络权重转换为RGB颜色表
     *
     * @return RGB调色板数组（768字节）
     */
    public byte[] getColormap() {
        byte[] output = new byte[NETWORK_SIZE * 3];
        int[] orderIndex = new int[NETWORK_SIZE];
        // Inverts the permutation made by buildIndex: orderIndex[j] is the sorted row holding
        // original neuron j, so palette entry j matches the index that findColorIndex returns.
        for (int i = 0; i < NETWORK_SIZE; ++i) {
            orderIndex[network[i][3]] = i;
        }
        int outputPos = 0;
        for (int i = 0; i < NETWORK_SIZE; ++i) {
            int sourceIdx = orderIndex[i];
            // Values 128..255 become negative Java bytes but keep the same bit pattern.
            output[outputPos++] = (byte) network[sourceIdx][0];
            output[outputPos++] = (byte) network[sourceIdx][1];
            output[outputPos++] = (byte) network[sourceIdx][2];
        }
        return output;
    }

    /**
     * 学习 - 神经网络训练过程
     * 对采样像素训练网络，随着训练进行逐步减小学习率和邻域半径
     */
    public void learn() {
        // Short inputs are sampled in full.
        if (pixelLength < PRIME_FOR_LARGE) {
            samplingFactor = 1;
        }
        // Divisor for learning-rate decay; for example, samplingFactor 10 gives 30 + 3 = 33, so
        // the rate drops by about 3 percent per decay step.
        alphaDivisor = ALPHA_DECAY_STEPS + ((samplingFactor - 1) / 3);
        byte[] dataPtr = pixels;
        int dataIndex = 0;

        int totalPixels = pixelLength / (3 * samplingFactor);
        // The rate and radius decay about 100 times per run; for example, 90000 bytes at factor 1
        // give 30000 samples and a decay every 300 samples.
        int stepSize = totalPixels / INIT_RADIUS_PERCENT;
        if (stepSize == 0) {
            stepSize = 1;
        }

        for (int radIndex = 0; radIndex < RADIUS_DIVISOR; ++radIndex) {
            // Weights for a 32-neuron neighbourhood at full rate: radPower[i] = 1024 * ((1024 -
            // i*i) * 256 / 1024), so radPower[0] = 262144 and radPower[16] = 196608.
            radPower[radIndex] = BIAS_DENOM * (((RADIUS_DIVISOR * RADIUS_DIVISOR) - (radIndex * radIndex)) * COLOR_COUNT / (RADIUS_DIVISOR * RADIUS_DIVISOR));
        }

        int stepIncrement;
        // The stride is 3 times a prime that does not divide the byte length, so when the length
        // is a multiple of 3 the wrapped walk visits every pixel start before it repeats.
        if (pixelLength < PRIME_FOR_LARGE) {
            stepIncrement = 3;
        } else if ((pixelLength % PRIME1) != 0) {
            stepIncrement = 3 * PRIME1;
        } else if ((pixelLength % PRIME2) != 0) {
            stepIncrement = 3 * PRIME2;
        } else if ((pixelLength % PRIME3) != 0) {
            stepIncrement = 3 * PRIME3;
        } else {
            stepIncrement = 3 * PRIME4;
        }

        int sampleCount = 0;
        // A rate of 1024 means a full move in alterSingle; radius is counted in 1/64 neuron units.
        int learningRate = BIAS_DENOM;
        int radius = INIT_RADIUS;
        int radiusNeighbors = RADIUS_DIVISOR;

        while (sampleCount < totalPixels) {
            // Shifting by 4 matches the neurons' fixed-point scale; the reads at +1 and +2 treat
            // dataLength as a whole number of 3-byte pixels.
            int red = (dataPtr[dataIndex + 0] & 0xFF) << 4;
            int green = (dataPtr[dataIndex + 1] & 0xFF) << 4;
            int blue = (dataPtr[dataIndex + 2] & 0xFF) << 4;

            // The biased winner moves by the full current rate, and its neighbours move by the
            // radPower weights.
            int nearestIndex = findBiasedNearest(red, green, blue);
            alterSingle(learningRate, nearestIndex, red, green, blue);
            if (radiusNeighbors != 0) {
                alterNeighbours(radiusNeighbors, nearestIndex, red, green, blue);
            }

            dataIndex += stepIncrement;
            // One subtraction is enough because prime strides are used only when pixelLength is at
            // least 1509, which is the largest stride.
            if (dataIndex >= pixelLength) {
                dataIndex -= pixelLength;
            }

            ++sampleCount;

            if (sampleCount % stepSize == 0) {
                // For example, the first decay with divisor 30 gives rate 1024 - 34 = 990, radius
                // 2048 - 68 = 1980, and neighbourhood 1980 >> 6 = 30.
                learningRate -= learningRate / alphaDivisor;
                radius -= radius / ALPHA_DECAY_STEPS;
                radiusNeighbors = radius >> RADIUS_BIAS_SHIFT;
                // The radius only shrinks, so once the neighbourhood reaches 1 or less, neighbour
                // updates stay off for the rest of the run.
                if (radiusNeighbors <= 1) {
                    radiusNeighbors = 0;
                }

                for (int arrayIdx = 0; arrayIdx < radiusNeighbors; ++arrayIdx) {
                    // The weight falls with the square of distance; at rate 990 with 30
                    // neighbours, radPower[0] = 990 * 256 = 253440 and radPower[15] = 990 * 192 =
                    // 190080.
                    radPower[arrayIdx] = learningRate * (((radiusNeighbors * radiusNeighbors) - (arrayIdx * arrayIdx)) * COLOR_COUNT / (radiusNeighbors * radiusNeighbors));
                }
            }
        }
    }

    /**
     * 构建反向索引以加快过滤像素的颜色匹配
     * 按绿色分量对网络排序并建立对应的索引数组
     * 用于快速最近邻搜索
     */
    public void buildIndex() {
        // Expects unbiased values, because green values index the 256-entry netIndex.
        int orderIndex = 0;
        int bucketStart = 0;

        // Selection sort on green that swaps whole rows, so red, blue and the original index stay
        // with their green.
        for (int row = 0; row < NETWORK_SIZE; ++row) {
            int minValue = network[row][1];
            int minIdx = row;

            for (int col = row + 1; col < NETWORK_SIZE; ++col) {
                if (network[col][1] < minValue) {
                    minIdx = col;
                    minValue = network[col][1];
                }
            }

            int[] p = network[row];
            int[] q = network[minIdx];

            if (row != minIdx) {
                int temp = q[0];
                q[0] = p[0];
                p[0] = temp;

                temp = q[1];
                q[1] = p[1];
                p[1] = temp;

                temp = q[2];
                q[2] = p[2];
                p[2] = temp;

                temp = q[3];
                q[3] = p[3];
                p[3] = temp;
            }

            // When green moves to a new value, the previous green gets the midpoint between its
            // first row and this row, and any skipped green values point at this row.
            if (minValue != orderIndex) {
                netIndex[orderIndex] = (bucketStart + row) >> 1;

                while (++orderIndex < minValue) {
                    netIndex[orderIndex] = row;
                }

                orderIndex = minValue;
                bucketStart = row;
            }
        }

        // Closes the last green bucket, using 255 as the final row, and points every higher green
        // at row 255.
        netIndex[orderIndex] = (bucketStart + MAX_COLOR_VALUE) >> 1;
        while (++orderIndex < NETWORK_SIZE) {
            netIndex[orderIndex] = MAX_COLOR_VALUE;
        }
    }

    /**
     * 借助反向索引查找与输入颜色最接近的调色板索引
     *
     * @param red 红色值
     * @param green 绿色值
     * @param blue 蓝色值
     * @return 调色板索引；未找到时返回-1
     */
    public int findColorIndex(int red, int green, int blue) {
        // Starts near this green's bucket in the sorted rows and walks up and down alternately.
        int upper = netIndex[green];
        int lower = upper - 1;
        // 1000 exceeds the largest possible distance, 3 * 255 = 765, so the first row examined
        // always becomes the best; starting rows are at most 255, so with green in 0..255 a real
        // index is returned.
        int bestDistance = 1000;
        int best = -1;

        while ((upper < NETWORK_SIZE) || (lower >= 0)) {
            if (upper < NETWORK_SIZE) {
                int[] p = network[upper];
                int dist = p[1] - green;
                // Later rows in this direction only move further away in green, so once the green
                // gap alone reaches bestDistance, this direction stops.
                if (dist >= bestDistance) {
                    upper = NETWORK_SIZE;
                } else {
                    ++upper;
                    if (dist < 0) dist = -dist;
                    int a = p[0] - red;
                    if (a < 0) a = -a;
                    dist += a;
                    // Red is checked before blue, so rows that are already too far skip the blue
                    // term.
                    if (dist < bestDistance) {
                        a = p[2] - blue;
                        if (a < 0) a = -a;
                        dist += a;
                        if (dist < bestDistance) {
                            bestDistance = dist;
                            // Slot 3 holds the original neuron index, which is this colour's
                            // position in getColormap's output.
                            best = p[3];
                        }
                    }
                }
            }

            if (lower >= 0) {
                int[] p = network[lower];
                int dist = green - p[1];
                if (dist >= bestDistance) {
                    lower = -1;
                } else {
                    --lower;
                    if (dist < 0) dist = -dist;
                    int a = p[0] - red;
                    if (a < 0) a = -a;
                    dist += a;
                    if (dist < bestDistance) {
                        a = p[2] - blue;
                        if (a < 0) a = -a;
                        dist += a;
                        if (dist < bestDistance) {
                            bestDistance = dist;
                            best = p[3];
                        }
                    }
                }
            }
        }

        return best;
    }

    /**
     * 一次神经元修改
     * 将神经元的权重向输入颜色移动
     *
     * @param bias 学习率
     * @param index 神经元索引
     * @param red 目标红色值
     * @param green 目标绿色值
     * @param blue 目标蓝色值
     */
    public void alterSingle(int bias, int index, int red, int green, int blue) {
        // Moves each channel by bias/1024 of the gap; here bias is the rate from learn and hides
        // the field of the same name. For example, a channel at 1000 with target 2000 and rate 512
        // moves to 1500.
        int[] neuron = network[index];
        neuron[0] -= (bias * (neuron[0] - red)) / BIAS_DENOM;
        neuron[1] -= (bias * (neuron[1] - green)) / BIAS_DENOM;
        neuron[2] -= (bias * (neuron[2] - blue)) / BIAS_DENOM;
    }

    /**
     * 找到输入颜色的最近神经元 - 一次搜索
     * 同时考虑颜色距离和使用频率，使用偏差因子加权
     *
     * @param red 红色值
     * @param green 绿色值
     * @param blue 蓝色值
     * @return 最优神经元的索引
     */
    public int findBiasedNearest(int red, int green, int blue) {
        int bestIndex = -1;
        int bestDistance = Integer.MAX_VALUE;
        int bestBiasDistance = bestDistance;
        int bestPosition = -1;

        // Distance is the sum of the absolute channel differences.
        for (int i = 0; i < NETWORK_SIZE; ++i) {
            int[] n = network[i];
            int dist = n[0] - red;
            if (dist < 0) dist = -dist;
            int a = n[1] - green;
            if (a < 0) a = -a;
            dist += a;
            a = n[2] - blue;
            if (a < 0) a = -a;
            dist += a;

            // Tracks the plain nearest neuron, which receives the frequency and bias update after
            // the loop.
            if (dist < bestDistance) {
                bestDistance = dist;
                bestPosition = i;
            }

            // Shifting bias right by 12 puts it in distance units; each win costs 65536, which is
            // 16 distance units.
            int biasedDistance = dist - (bias[i] >> (INIT_BIAS_SHIFT - RADIUS_BIAS_SHIFT));
            if (biasedDistance < bestBiasDistance) {
                bestBiasDistance = biasedDistance;
                bestIndex = i;
            }

            // Each count decays by 1/1024 and the same amount times 1024 goes to bias; for
            // example, frequency 2048 loses 2 and bias gains 2048.
            int freq = frequency[i] >> BETA_SHIFT;
            frequency[i] -= freq;
            bias[i] += (freq << BETA_SHIFT);
        }

        // The plain nearest neuron is the one marked as used, which is not necessarily the biased
        // winner returned.
        frequency[bestPosition] += BETA_INCREMENT;
        bias[bestPosition] -= ALPHA_INIT_MAX;

        // Returning the biased winner lets idle neurons take over from neurons that win too often.
        return bestIndex;
    }

    /**
     * 将神经元拉向输入颜色以及其他神经元
     * 根据神经元与获胜神经元的距离应用不同程度的权重调整
     *
     * @param radius 邻居半径（以神经元个数计）
     * @param index 获胜神经元的索引
     * @param red 目标红色值
     * @param green 目标绿色值
     * @param blue 目标蓝色值
     */
    public void alterNeighbours(int radius, int index, int red, int green, int blue) {
        // Bounds are exclusive, so -1 and 256 still let rows 0 and 255 be updated.
        int lower = index - radius;
        if (lower < -1) lower = -1;
        int upper = index + radius;
        if (upper > NETWORK_SIZE) upper = NETWORK_SIZE;

        int j = index + 1;
        int k = index - 1;
        // m counts steps outward, and the neurons m rows above and below share radPower[m], so
        // radPower[0] is never read here.
        int m = 1;

        while ((j < upper) || (k > lower)) {
            int a = radPower[m++];

            if (j < upper) {
                int[] p = network[j++];
                try {
                    // radPower[m] is at most rate * 256, so the step is at most rate/1024 of the
                    // gap, the same as alterSingle; neighbours here are array positions, which
                    // before buildIndex follow the original index order.
                    p[0] -= (a * (p[0] - red)) / ALPHA_SCALE;
                    p[1] -= (a * (p[1] - green)) / ALPHA_SCALE;
                    p[2] -= (a * (p[2] - blue)) / ALPHA_SCALE;
                } catch (Exception ignored) {
                }
            }

            if (k > lower) {
                int[] p = network[k--];
                try {
                    p[0] -= (a * (p[0] - red)) / ALPHA_SCALE;
                    p[1] -= (a * (p[1] - green)) / ALPHA_SCALE;
                    p[2] -= (a * (p[2] - blue)) / ALPHA_SCALE;
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 反转偏置网络为正常RGB值
     * 将网络权重除以16，还原为8位RGB范围（0-255）
     */
    public void unbiasNetwork() {
        for (int i = 0; i < NETWORK_SIZE; ++i) {
            // Shifting by 4 undoes the fixed-point scale; for example, 4080 >> 4 = 255.
            network[i][0] >>= MIN_SAMPLE_FACTOR;
            network[i][1] >>= MIN_SAMPLE_FACTOR;
            network[i][2] >>= MIN_SAMPLE_FACTOR;
            // Records each neuron's original position before buildIndex reorders the rows.
            network[i][3] = i;
        }
    }

}
