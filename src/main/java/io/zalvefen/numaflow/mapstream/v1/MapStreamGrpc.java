/*
 * Defines the client and server bindings for the gRPC service "mapstream.v1.MapStream", which has
 * two RPCs: the server-streaming MapStreamFn and the unary IsReady. The two method descriptors and
 * the service descriptor are each built lazily, once, with double-checked locking, and then shared
 * by every stub and by the server binding. Clients pick one of three stub styles (async, blocking
 * or future) from the static factories, and each style sends calls through these descriptors on
 * its channel. On the server, bindService wraps an AsyncService in MethodHandlers, which routes
 * each call by an integer method id to the matching service method.
 */
package io.zalvefen.numaflow.mapstream.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class MapStreamGrpc {

  /**
   * Only static members are used, so the class cannot be instantiated.
   */
  private MapStreamGrpc() {}

  /**
   * The full method names join this prefix and the method with a slash, giving for example
   * "mapstream.v1.MapStream/MapStreamFn". Client and server must agree on the string, or calls
   * fail as unimplemented.
   */
  public static final String SERVICE_NAME = "mapstream.v1.MapStream";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest,
      io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse> getMapStreamFnMethod;

  /**
   * Returns the shared descriptor for MapStreamFn: one request in, a stream of responses out. Both
   * stubs and bindService call this, so every call site sees the same instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MapStreamFn",
      requestType = io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest.class,
      responseType = io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest,
      io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse> getMapStreamFnMethod() {
    // Reading the volatile field once into a local means the common, already-built path costs a
    // single volatile read.
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest, io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse> getMapStreamFnMethod;
    if ((getMapStreamFnMethod = MapStreamGrpc.getMapStreamFnMethod) == null) {
      synchronized (MapStreamGrpc.class) {
        // The second check under the class lock stops two threads that both saw null from each
        // building and publishing a separate descriptor.
        if ((getMapStreamFnMethod = MapStreamGrpc.getMapStreamFnMethod) == null) {
          // The built descriptor is written to both the field and the local. The volatile write
          // publishes it fully built to other threads. The default instances act as parsing
          // prototypes for the protobuf marshallers.
          MapStreamGrpc.getMapStreamFnMethod = getMapStreamFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest, io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MapStreamFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MapStreamMethodDescriptorSupplier("MapStreamFn"))
              .build();
        }
      }
    }
    // Returning the local rather than re-reading the field avoids a second volatile read.
    return getMapStreamFnMethod;
  }

  /**
   * Cached descriptor for IsReady. It stays null until first use and is filled under the same
   * class lock as the other descriptors.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse> getIsReadyMethod;

  /**
   * Returns the unary IsReady descriptor, which takes an empty message and replies with a
   * ReadyResponse. It is built with the same lazy, locked pattern as getMapStreamFnMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse> getIsReadyMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse> getIsReadyMethod;
    if ((getIsReadyMethod = MapStreamGrpc.getIsReadyMethod) == null) {
      synchronized (MapStreamGrpc.class) {
        if ((getIsReadyMethod = MapStreamGrpc.getIsReadyMethod) == null) {
          MapStreamGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MapStreamMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MapStreamStub newStub(io.grpc.Channel channel) {
    // The stub constructors are private, so AbstractStub creates instances through this factory,
    // which pairs the channel with default call options.
    io.grpc.stub.AbstractStub.StubFactory<MapStreamStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MapStreamStub>() {
        @java.lang.Override
        public MapStreamStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MapStreamStub(channel, callOptions);
        }
      };
    return MapStreamStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MapStreamBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub. Blocking calls here run on the caller's thread until a
    // reply arrives.
    io.grpc.stub.AbstractStub.StubFactory<MapStreamBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MapStreamBlockingStub>() {
        @java.lang.Override
        public MapStreamBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MapStreamBlockingStub(channel, callOptions);
        }
      };
    return MapStreamBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MapStreamFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs offer IsReady alone, since a single future cannot carry a stream of MapStreamFn
    // responses.
    io.grpc.stub.AbstractStub.StubFactory<MapStreamFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MapStreamFutureStub>() {
        @java.lang.Override
        public MapStreamFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MapStreamFutureStub(channel, callOptions);
        }
      };
    return MapStreamFutureStub.newStub(factory, channel);
  }

  /**
   * Server contract. Each default method rejects the call, so an implementation overrides only the
   * RPCs it supports.
   */
  public interface AsyncService {

    /**
     * <pre>
     * MapStreamFn applies a function to each map stream request element.
     * </pre>
     */
    default void mapStreamFn(io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse> responseObserver) {
      // Closes the observer with an UNIMPLEMENTED status naming the method. The unary helper also
      // serves this streaming method, because it only sends an error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMapStreamFnMethod(), responseObserver);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    default void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MapStream.
   */
  public static abstract class MapStreamImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Marked final so every subclass binds through the shared method table in bindService rather
     * than its own.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return MapStreamGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MapStream.
   */
  public static final class MapStreamStub
      extends io.grpc.stub.AbstractAsyncStub<MapStreamStub> {
    private MapStreamStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make copies with changed options, such as a deadline, while
     * keeping the same channel.
     */
    @java.lang.Override
    protected MapStreamStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MapStreamStub(channel, callOptions);
    }

    /**
     * <pre>
     * MapStreamFn applies a function to each map stream request element.
     * </pre>
     */
    public void mapStreamFn(io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse> responseObserver) {
      // Sends one request. The observer then receives onNext for each response, followed by
      // onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getMapStreamFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse> responseObserver) {
      // The single reply or error is delivered to the observer on a gRPC thread, not on the
      // caller's thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MapStream.
   */
  public static final class MapStreamBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MapStreamBlockingStub> {
    private MapStreamBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MapStreamBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MapStreamBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * MapStreamFn applies a function to each map stream request element.
     * </pre>
     */
    public java.util.Iterator<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse> mapStreamFn(
        io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest request) {
      // The returned iterator blocks in hasNext or next until the next response arrives. A failed
      // stream surfaces as a StatusRuntimeException thrown from the iterator.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getMapStreamFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Blocks until the server replies, and throws StatusRuntimeException on a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MapStream.
   */
  public static final class MapStreamFutureStub
      extends io.grpc.stub.AbstractFutureStub<MapStreamFutureStub> {
    private MapStreamFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MapStreamFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MapStreamFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      // The future completes with the reply, or fails with the call's status exception.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each bindService entry to a branch of the MethodHandlers switch, so they must be
   * distinct, and each must appear in both places.
   */
  private static final int METHODID_MAP_STREAM_FN = 0;
  private static final int METHODID_IS_READY = 1;

  /**
   * Implements all four handler shapes so one class can be passed to any ServerCalls wrapper. Each
   * wrapper calls only the invoke overload that fits its shape.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with handlers typed for that
      // same method's request and response.
      switch (methodId) {
        case METHODID_MAP_STREAM_FN:
          serviceImpl.mapStreamFn((io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse>) responseObserver);
          break;
        case METHODID_IS_READY:
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that bindService never assigns.
          throw new AssertionError();
      }
    }

    /**
     * Used by client-streaming and bidirectional calls. Neither RPC here has that shape, so every
     * id falls to the default branch.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server-side method table. MapStreamFn is wrapped as a server-streaming handler and
   * IsReady as a unary one, and each wrapper must match the type set in that method's descriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getMapStreamFnMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest,
              io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse>(
                service, METHODID_MAP_STREAM_FN)))
        .addMethod(
          getIsReadyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse>(
                service, METHODID_IS_READY)))
        .build();
  }

  /**
   * Lets gRPC tooling, such as server reflection, reach the protobuf schema. findServiceByName
   * returns null if the file has no service named "MapStream".
   */
  private static abstract class MapStreamBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MapStreamBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.zalvefen.numaflow.mapstream.v1.Mapstream.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MapStream");
    }
  }

  /**
   * File-level supplier attached to the service descriptor. It adds nothing to the base lookups.
   */
  private static final class MapStreamFileDescriptorSupplier
      extends MapStreamBaseDescriptorSupplier {
    MapStreamFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor. It looks up that method's protobuf descriptor by name only
   * when asked, so nothing is resolved while the descriptors are being built.
   */
  private static final class MapStreamMethodDescriptorSupplier
      extends MapStreamBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MapStreamMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built on first request and published through this volatile field.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Bundles the name, the schema supplier and both method descriptors. A server definition built
   * from it must register the same set of methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MapStreamGrpc.class) {
        // Re-read under the lock so a descriptor published by another thread after the first check
        // is reused, not rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MapStreamFileDescriptorSupplier())
              .addMethod(getMapStreamFnMethod())
              .addMethod(getIsReadyMethod())
              .build();
        }
      }
    }
    return result;
  }
}
