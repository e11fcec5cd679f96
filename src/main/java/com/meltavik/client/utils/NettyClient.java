package com.meltavik.client.utils;

import com.google.gson.Gson;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.RegularIncomeEntity;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.CharsetUtil;
import io.netty.util.concurrent.DefaultThreadFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The game's socket: one line-delimited JSON connection to the game server. On connect it sends the
 * user's token as its first line; each line the server pushes is a RegularIncomeEntity (income,
 * mango and tree state) and is posted on EventBus. The server's address is the resources
 * game_socket_host and game_socket_port; the system properties game.socket.host and
 * game.socket.port override them.
 */
public class NettyClient {
    private static NettyClient instance;
    private static Channel channel;
    private final EventLoopGroup group = new NioEventLoopGroup(1, new DefaultThreadFactory("game-socket", true));
    private final Gson gson = new Gson();

    /**
     * Connects when there is no open channel, e.g. on first use or after the game tab closed it.
     */
    public static synchronized NettyClient getInstance() {
        if (instance == null) {
            instance = new NettyClient();
        }
        if (channel == null || !channel.isOpen()) {
            instance.connect();
        }
        return instance;
    }

    public static Channel getChannel() {
        return channel;
    }

    private void connect() {
        MyApplication context = MyApplication.getInstance();
        String host = System.getProperty("game.socket.host", context.getString(R.string.game_socket_host));
        int port = Integer.parseInt(System.getProperty("game.socket.port", "" + context.getResources().getInteger(R.integer.game_socket_port)));
        channel = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LineBasedFrameDecoder(8192),
                                new StringDecoder(CharsetUtil.UTF_8),
                                new StringEncoder(CharsetUtil.UTF_8),
                                new SimpleChannelInboundHandler<String>() {
                                    @Override
                                    public void channelActive(ChannelHandlerContext ctx) {
                                        ctx.writeAndFlush(MyApplication.getToken() + "\n");
                                    }

                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, String msg) {
                                        EventBus.getDefault().post(gson.fromJson(msg, RegularIncomeEntity.class));
                                    }

                                    @Override
                                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                        ctx.close();
                                    }
                                });
                    }
                })
                .connect(host, port)
                .channel();
    }
}
